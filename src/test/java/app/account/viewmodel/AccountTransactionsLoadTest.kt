package app.account.viewmodel

import account.requests.AliasRepository
import account.requests.ValidatedLookup
import android.os.Looper
import app.remote2.PageFetcher
import com.google.gson.GsonBuilder
import ocr.ValueHolder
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
import session.holder.SessionHolder
import testing.bankingApi
import transaction.TransactionRepository

@RunWith(RobolectricTestRunner::class)
class AccountTransactionsLoadTest {

    private val server = MockWebServer()

    private val viewModel = AccountViewModel(
        PageFetcher(SessionHolder(TransactionRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        ))),
        ValidatedLookup(ValueHolder(null)),
        AliasRepository(ValueHolder(null))
    )

    @After
    fun stop() = server.shutdown()

    /** The load resumes on the main looper once the reply is in: run it until the flag drops. */
    private fun awaitTransactions() {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.transactionsLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aFailedRefreshStillPostsAnEmptyListAndTheError() {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.loadTransactions(7, 10, 1, isRefresh = true)
        awaitTransactions()
        assertTrue(server.takeRequest().path!!.startsWith("/v3/ste/account/7/transaction"))
        assertEquals(false, viewModel.transactionsLoading.value)
        assertTrue(viewModel.refreshedTransactions.value!!.peekContent().isEmpty())
        assertNull(viewModel.transactions.value)
        assertNotNull(viewModel.errorMessage.value)
    }
}
