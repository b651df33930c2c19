package app.share.account

import android.os.Looper
import app.account.repository.AccountListRepository
import app.account.repository2.AccountRepository
import app.injection2.ServiceHolder
import app.network.FourthCallRequest
import app.repository2.AnalyticsTracker
import app.repository2.ValueFormatter
import com.google.gson.GsonBuilder
import app.databinding.ValueHolder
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

@RunWith(RobolectricTestRunner::class)
class ShareAccountListTest {

    private val server = MockWebServer()

    private val viewModel = ShareAccountViewModel(
        AccountListRepository(ServiceHolder(AccountRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        ))),
        FourthCallRequest(ValueHolder(null)),
        AnalyticsTracker(),
        ValueFormatter()
    )

    @After
    fun stop() = server.shutdown()

    private fun account(number: String, type: String) =
        """{"account_number":"$number","type":{"short_name":"$type"}}"""

    @Test
    fun theSharedAccountsComeBackGroupedByType() {
        server.enqueue(MockResponse().setBody(
            """{"data":[${account("1", "SA")},${account("2", "CA")},${account("3", "SA")}]}"""
        ))
        viewModel.shareAccount("device-1", "token-1")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val request = server.takeRequest()
        assertEquals("/v2/share/account", request.path)
        assertEquals("device-1", request.getHeader("X-DEVICE-ID"))
        assertEquals("token-1", request.getHeader("X-SHARE-ACCOUNT-TOKEN"))
        assertEquals(listOf("1", "3", "2"), viewModel.accounts.value!!.peekContent().map { it.accountNumber })
    }

    /** An amount typed as a lone "." is no number: submitting reports a field error, no crash. */
    @Test
    fun anAmountThatIsNoNumberIsReportedOnSubmit() {
        ValidateAmountLambda(viewModel, "09171234567", ".", "1", "")()
        assertNotNull(viewModel.validationErrors.value)
        assertNull(viewModel.validated.value)
    }

    /** Sharing with an amount such as "1.2.3" reports a field error instead of crashing. */
    @Test
    fun aShareAmountThatIsNoNumberIsReported() {
        ValidateShareLambda(viewModel, "09171234567", "1234567890", "1.2.3")()
        assertNotNull(viewModel.validationErrors.value)
        assertNull(viewModel.shareText.value)
    }
}
