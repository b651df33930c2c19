package app.payments

import app.billers.validation.CategoriesFetcher
import app.billers.validation.StatusRequest
import app.biller.repository.BillerRepository
import app.coroutine.steps.MessageRepository
import app.databinding.ValueHolder
import app.dependency.DependencyHolder
import app.holder.ServiceHolder
import app.network.SecondCallRequest
import app.network.ThirdCallRequest
import app.coroutines3.ApiRepository
import app.remote.SearchFetcher
import app.remote.UpdateFetcher
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Managing favourites: saving the edits to a payee reports the server's answer or its field errors. */
@RunWith(RobolectricTestRunner::class)
class PayeeEditSaveTest {

    private val server = MockWebServer()

    private val viewModel = server.bankingApi(GsonBuilder().serializeNulls().create())
        .let { api ->
            val billers = ServiceHolder(BillerRepository(api))
            val messages = DependencyHolder(MessageRepository(api))
            PaymentsViewModel(
                SecondCallRequest(ValueHolder(ApiRepository(api))), StatusRequest(billers), ThirdCallRequest(ValueHolder(null)),
                CategoriesFetcher(billers), UpdateFetcher(messages), SearchFetcher(messages)
            )
        }

    @After
    fun stop() = server.shutdown()

    /** The manage screen's payee tab: the saved payees come back in the server's order. */
    @Test
    fun savedPayeesAreListed() {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"id":"3","account_name":"Ana Cruz"},{"id":"8","account_name":"Ben Reyes"}]}"""
        ))
        viewModel.isLoadingPayees.value = true

        runBlocking { LoadPayeesJob(viewModel).load() }

        assertTrue(server.takeRequest().path!!.startsWith("/ste/v3/fund_transfer_payee/"))
        assertEquals(listOf("3", "8"), viewModel.payeesEvent.value?.peekContent()?.map { it.id })
        assertEquals(false, viewModel.isLoadingPayees.value)
    }

    @Test
    fun savedEditsPostTheServersMessage() {
        server.enqueue(MockResponse().setBody("""{"message":"Saved"}"""))
        viewModel.isSubmitting.value = true

        runBlocking { viewModel.updatePayee(7, "Ana Cruz", "1234567890", "Ana") }

        assertEquals("/ste/fund_transfer_payee/7/update", server.takeRequest().path)
        assertEquals("Saved", viewModel.submitResultEvent.value?.peekContent())
        assertEquals(false, viewModel.isSubmitting.value)
    }

    @Test
    fun fieldErrorsGoToTheFieldsNotToTheMessage() {
        server.enqueue(
            MockResponse().setResponseCode(422)
                .setBody("""{"message":"Invalid","errors":{"alias":["Already used"]}}""")
        )
        viewModel.isSubmitting.value = true

        runBlocking { viewModel.updatePayee(7, "Ana Cruz", "1234567890", "Ana") }

        assertEquals(listOf("Already used"), viewModel.validationErrorsEvent.value?.peekContent()?.get("alias"))
        assertNull(viewModel.errorEvent.value)
        assertNull(viewModel.submitResultEvent.value)
        assertEquals(false, viewModel.isSubmitting.value)
    }
}
