package app.payees.add

import android.os.Looper
import app.billing.api.FieldFormSubmitter
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.di.component.PayloadHolder
import app.network.FourthCallRequest
import app.network.PendingCountFetcher
import app.remote5.ApiResponseMapper
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import testing.bankingApi

/** Adding a favourite payee: the form offers the sending modes that the server lists. */
@RunWith(RobolectricTestRunner::class)
class PayeeSendingModesTest {

    private val server = MockWebServer()

    private val api = server.bankingApi(GsonBuilder().serializeNulls().create())

    private fun viewModel(): SavedPayeesViewModel {
        val repository = ValueHolder(ApiRepository(api))
        return SavedPayeesViewModel(PendingCountFetcher(repository), FourthCallRequest(repository), FieldFormSubmitter(PayloadHolder(ApiResponseMapper(api))))
    }

    private fun SavedPayeesViewModel.awaitLoaded() {
        val deadline = System.currentTimeMillis() + 10_000
        while (loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theListedSendingModesReachTheForm() {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"code":"INSTAPAY","label":"InstaPay","description":"","disclaimer":"","fee":"25.00","id":1,"is_enabled":true}]}"""
        ))
        val vm = viewModel()

        vm.loadSendingModes(false)
        vm.awaitLoaded()

        assertEquals("/ste/sending_mode", server.takeRequest(1, TimeUnit.SECONDS)!!.path!!.substringBefore('?'))
        assertEquals(listOf("INSTAPAY"), vm.sendingModes.value?.peekContent()?.map { it.code })
        assertNull(vm.errorMessage.value)
    }

    @Test
    fun aServerOutageShowsItsMessageInsteadOfTheList() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"message":"Down for maintenance"}"""))
        val vm = viewModel()

        vm.loadSendingModes(false)
        vm.awaitLoaded()

        assertNull(vm.sendingModes.value)
        assertEquals("System unavailable.", vm.errorMessage.value?.peekContent())
    }
}
