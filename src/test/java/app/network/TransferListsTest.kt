package app.network

import app.api.BankingApi
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

class TransferListsTest {

    private val server = MockWebServer()

    // Joined as the app joins it: a holder with the transfer repository over BankingApi.
    private val holder = ValueHolder(
        ApiRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun bankListComesBackAsTheDataOfTheReply() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"bank":"Land Bank","code":"LBP"}]}"""))
        val result = TotalCountFetcher(holder).fetchTotalCount() as Result.Success<*>
        assertTrue(server.takeRequest().path!!.startsWith("/ste/bank?"))
        assertEquals(1, (result.data as List<*>).size)
    }

    @Test
    fun blankBankCodeFailsWithoutACall() = runBlocking {
        val result = CodeLookupRequest(holder).lookupByCode(" ")
        assertTrue(result is Result.Failed)
        assertEquals(0, server.requestCount)
    }

    /** The manage screen's scheduled transfers come back in the server's order. */
    @Test
    fun scheduledTransfersComeBackInTheServersOrder() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"id":4,"amount":"500.00","is_recurring":true},{"id":9,"amount":"75.50","is_recurring":false}]}"""
        ))
        val schedules = (ThirdCallRequest(holder).requestBalance() as Result.Success).data
        assertTrue(server.takeRequest().path!!.startsWith("/ste/scheduled_transfer/show-all-schedule"))
        assertEquals(listOf(4, 9), schedules.map { it.id })
        assertEquals(listOf(true, false), schedules.map { it.isRecurring })
    }
}
