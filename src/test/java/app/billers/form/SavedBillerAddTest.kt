package app.billers.form

import app.biller.repository.BillerRepository
import app.billers.edit.BillerFieldTypeGetter
import app.billers.validation.BillGroupFetcher
import app.billers.validation.LimitFetcher
import app.billing.api.FormSubmitter
import app.di.component.PayloadHolder
import app.holder.ServiceHolder
import app.remote5.ApiResponseMapper
import app.util.distinctBy
import com.garvanix.android.models.BillerForm
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Adding a favourite biller: the save starts its verification, or marks the fields the server rejects. */
@RunWith(RobolectricTestRunner::class)
class SavedBillerAddTest {

    private val server = MockWebServer()

    private val viewModel = server.bankingApi(GsonBuilder().serializeNulls().create())
        .let { api ->
            val billers = ServiceHolder(BillerRepository(api))
            SavedBillersAddViewModel(BillGroupFetcher(billers), LimitFetcher(billers), FormSubmitter(PayloadHolder(ApiResponseMapper(api))))
        }

    @After
    fun stop() = server.shutdown()

    private fun save() = runBlocking {
        viewModel.loading.value = true
        SubmitFormCoroutine(viewModel, "0012345", "Water", "Home water", "MWC").run()
    }

    @Test
    fun aSavedBillerHandsOnTheServersVerificationStep() {
        server.enqueue(MockResponse().setBody("""{"data":{"type":"otp"}}"""))

        save()

        assertEquals("/ste/v3/saved_biller/initialize", server.takeRequest().path)
        assertEquals("otp", viewModel.user.value?.peekContent()?.type)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun distinctFieldsWithSwappedKeyAndTypeAreBothKept() {
        val forms = arrayListOf(BillerForm(key = "date", fieldType = "text"), BillerForm(key = "text", fieldType = "date"))

        forms.distinctBy(BillerFormKeyMapper(), BillerFieldTypeGetter())

        assertEquals(listOf("date", "text"), forms.map { it.key })
    }

    @Test
    fun rejectedFieldsAreMarkedInsteadOfAMessage() {
        server.enqueue(
            MockResponse().setResponseCode(422)
                .setBody("""{"message":"Invalid","errors":{"account_number":["Not found"]}}""")
        )

        save()

        assertEquals(listOf("Not found"), viewModel.validationErrors.value?.peekContent()?.get("account_number"))
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
    }
}
