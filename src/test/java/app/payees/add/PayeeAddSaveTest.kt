package app.payees.add

import app.billing.api.FieldFormSubmitter
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.di.component.PayloadHolder
import app.network.FourthCallRequest
import app.network.PendingCountFetcher
import app.remote5.ApiResponseMapper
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

/** Adding a favourite payee: the save starts the payee's verification, or reports why it can't. */
@RunWith(RobolectricTestRunner::class)
class PayeeAddSaveTest {

    private val server = MockWebServer()

    private val viewModel = server.bankingApi(GsonBuilder().serializeNulls().create())
        .let { api ->
            val repository = ValueHolder(ApiRepository(api))
            SavedPayeesViewModel(
                PendingCountFetcher(repository), FourthCallRequest(repository),
                FieldFormSubmitter(PayloadHolder(ApiResponseMapper(api)))
            )
        }

    @After
    fun stop() = server.shutdown()

    private fun save() = runBlocking {
        viewModel.loading.value = true
        SavePayeeCoroutine(viewModel, "1234567890", "Ana Cruz", "Ana", "010", "INSTAPAY").save()
    }

    @Test
    fun aSavedPayeeHandsOnTheServersVerificationStep() {
        server.enqueue(MockResponse().setBody("""{"data":{"type":"otp","message":"Code sent"}}"""))

        save()

        assertEquals("/ste/v3/fund_transfer_payee/initialize", server.takeRequest().path)
        assertEquals("otp", viewModel.user.value?.peekContent()?.type)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aFailureWithoutFieldErrorsShowsItsMessage() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"Try again later"}"""))

        save()

        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.validationErrors.value)
        assertNull(viewModel.user.value)
        assertEquals(false, viewModel.loading.value)
    }
}
