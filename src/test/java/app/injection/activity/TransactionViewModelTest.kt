package app.injection.activity

import android.os.Looper
import app.remote2.TokenRevoker
import app.remote2.TransactionSubmitter
import app.remote2.UserLookupService
import com.garvanix.android.models.Transaction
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
import session.holder.SessionHolder
import testing.bankingApi
import transaction.TransactionRepository

@RunWith(RobolectricTestRunner::class)
class TransactionViewModelTest {

    private val server = MockWebServer()

    private val viewModel = SessionHolder(
        TransactionRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    ).let { TransactionViewModel(TransactionSubmitter(it), UserLookupService(it), TokenRevoker(it)) }

    @After
    fun stop() = server.shutdown()

    /** The load resumes on the main looper once the reply is in: run it until loading drops. */
    private fun awaitLoad() {
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.detailsLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun detailsAreLoadedForTheAccountAndAFailurePostsOnlyTheMessage() {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        viewModel.loadTransactionDetails(42, Transaction())
        awaitLoad()
        assertEquals("/v3/ste/account/42/transaction", server.takeRequest().path)
        assertNotNull(viewModel.detailsResult.value!!.peekContent())
        assertEquals("transaction_details", viewModel.currentAction)
        assertEquals(false, viewModel.detailsLoading.value)

        viewModel.detailsResult.value = null
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"Transaction not found"}"""))
        viewModel.loadTransactionDetails(43, Transaction())
        awaitLoad()
        assertEquals("Transaction not found", viewModel.errorMessage.value!!.peekContent())
        assertNull(viewModel.detailsResult.value)
        assertEquals(false, viewModel.detailsLoading.value)
    }
}
