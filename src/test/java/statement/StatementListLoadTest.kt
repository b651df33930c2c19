package statement

import account.requests.SingleFieldRequest
import account.requests.TwoFieldRequest
import app.di.RepositoryHolder
import app.repository4.BankRepository
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class StatementListLoadTest {

    private val server = MockWebServer()

    private val repository = RepositoryHolder(BankRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    ))

    private val viewModel = StatementViewModel(TwoFieldRequest(repository), SingleFieldRequest(repository))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCardsStatementsArePostedAndLoadingEnds() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"response":[{"idstatement":"S1","stmt_date":"20240131","stmt_duedate":"20240220"}]}}"""
        ))
        viewModel.isLoading.value = true
        runBlocking { StatementLoadCoroutine(viewModel, "4111", "March") }
        assertEquals("/ste/creditcard/soa/show", server.takeRequest().path)
        assertEquals("S1", viewModel.statements.value!!.peekContent().single().statementId)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun aCardIdWithLettersFailsWithoutARequest() {
        runBlocking { StatementLoadCoroutine(viewModel, "41A1", "March") }
        assertEquals(0, server.requestCount)
        assertNull(viewModel.statements.value)
        assertNotNull(viewModel.errorMessage.value)
    }
}
