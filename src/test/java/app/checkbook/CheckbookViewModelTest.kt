package app.checkbook

import android.os.Looper
import app.accounts.ListingLoader
import app.banking.BankingRepository
import app.di.component.FragmentBinding
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class CheckbookViewModelTest {

    private val server = MockWebServer()

    // The checkbook order screen's view model, joined as the graph joins it.
    private val viewModel = CheckbookViewModel(
        ListingLoader(
            FragmentBinding(
                BankingRepository(
                    server.bankingApi(GsonBuilder().serializeNulls().create())
                )
            )
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun anOrderAsksForTheAccountsOtpAndPostsTheReply() {
        server.enqueue(MockResponse().setBody("""{"data":{"refno":"CB-1","status":"pending"}}"""))
        viewModel.submitOrder(12, 1, "Juan Dela Cruz")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.showLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val request = server.takeRequest()
        assertEquals("POST /ste/v2/checkbook/12/send_otp", request.method + " " + request.path)
        assertTrue(request.body.readUtf8().contains("Juan Dela Cruz"))
        assertEquals("CB-1", viewModel.userDataEvent.value!!.peekContent().referenceNo)
    }
}
