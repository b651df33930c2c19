package app.payqr

import account.requests.FlatAccountLoaderWithFlag
import android.os.Looper
import app.account.AccountRepository
import app.databinding.ValueHolder
import app.repository2.ResultUnwrapper
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

/** Paying a saved QR payee: the source accounts load grouped by type, or the server's error shows. */
@RunWith(RobolectricTestRunner::class)
class SavedQrSourceAccountsTest {

    private val server = MockWebServer()

    private val viewModel = SavedPaymentsViewModel(
        ResultUnwrapper(ValueHolder(null)),
        FlatAccountLoaderWithFlag(
            ocr.ValueHolder(
                AccountRepository(
                    server.bankingApi(GsonBuilder().serializeNulls().create())
                )
            )
        )
    )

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
    fun accountsOfOneTypeComeTogetherInFirstSeenOrder() {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"id":1,"type":{"short_name":"SA"}},{"id":2,"type":{"short_name":"CA"}},""" +
                """{"id":3,"type":{"short_name":"SA"}}]}"""
        ))

        viewModel.loadSourceAccounts()
        awaitLoadingEnd()

        assertTrue(server.takeRequest().path!!.startsWith("/v2/ste/account"))
        assertEquals(listOf(1, 3, 2), viewModel.accountsLiveData.value!!.peekContent().map { it.id })
        assertNull(viewModel.messageLiveData.value)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun aFailedLoadPostsTheMessageAndStillEndsLoading() {
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.loadSourceAccounts()
        awaitLoadingEnd()

        assertNull(viewModel.accountsLiveData.value)
        assertNotNull(viewModel.messageLiveData.value)
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
