package app.mps.actions

import account.requests.FlatAccountLoaderWithTwoFlags
import android.os.Looper
import app.coroutines2.MpsRepository
import app.di.component.MpsHolder
import app.mfa4.OtpUseCase
import app.remote7.AccountLoader
import app.remote7.DetailsFetcher
import app.remote7.ItemRemover
import app.remote7.PaymentSubmitter
import app.remote7.RequestSender
import app.remote7.SessionLoader
import app.remote7.TokenRefresher
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi
import wrapper.Wrapper

/** The linking screen's first load: the linked email and mobile number, or the server's error. */
@RunWith(RobolectricTestRunner::class)
class MpsLoadTest {

    private val server = MockWebServer()

    private val viewModel = MpsHolder(
        MpsRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    ).let { mps ->
        MpsViewModel(
            SessionLoader(mps), FlatAccountLoaderWithTwoFlags(ocr.ValueHolder(null)), RequestSender(mps),
            PaymentSubmitter(mps), OtpUseCase(Wrapper(null)), AccountLoader(mps), TokenRefresher(mps),
            ItemRemover(mps), DetailsFetcher(mps)
        )
    }

    @After
    fun stop() = server.shutdown()

    // The load resumes on the main looper once the response is in.
    private fun awaitLoadingEnd() {
        val end = System.currentTimeMillis() + 5000
        while (viewModel.loadingLiveData.value != false && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theLinkedAddressesArePostedAndLoadingEnds() {
        server.enqueue(MockResponse().setBody("""{"data":{"email":{},"mobile":{}}}"""))

        viewModel.loadMpsData()
        awaitLoadingEnd()

        assertEquals("/ste/mps", server.takeRequest().path)
        assertNotNull(viewModel.mpsDataLiveData.value?.peekContent()?.email)
        assertNull(viewModel.errorLiveData.value)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun aFailedLoadPostsTheErrorAndStillEndsLoading() {
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.loadMpsData()
        awaitLoadingEnd()

        assertNull(viewModel.mpsDataLiveData.value)
        assertNotNull(viewModel.errorLiveData.value)
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
