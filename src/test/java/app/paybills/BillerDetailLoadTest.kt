package app.paybills

import account.requests.FlatAccountLoaderWithFlag
import android.os.Looper
import app.biller.repository.BillerRepository
import app.billers.validation.BillGroupFetcher
import app.billers.validation.BillerFormValidator
import app.billers.validation.LimitFetcher
import app.billers.validation.ListFetcher
import app.billers.validation.StatusFlagRequest
import app.holder.ServiceHolder
import app.services.ServiceContainer
import app.transfer.remote.CardAccountListLoader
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
import testing.bankingApi

/** Paying a bill: picking a biller loads its details (fields, limits) before the form shows. */
@RunWith(RobolectricTestRunner::class)
class BillerDetailLoadTest {

    private val server = MockWebServer()

    private val viewModel = ServiceHolder(
        BillerRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    ).let { billers ->
        PayBillsViewModel(
            ListFetcher(billers), FlatAccountLoaderWithFlag(ocr.ValueHolder(null)), BillGroupFetcher(billers),
            StatusFlagRequest(billers), CardAccountListLoader(ServiceContainer(Any())), LimitFetcher(billers),
            BillerFormValidator
        )
    }

    @After
    fun stop() = server.shutdown()

    // The load resumes on the main looper once the response is in.
    private fun awaitOutcome() {
        val end = System.currentTimeMillis() + 5000
        while (viewModel.billerDetailEvent.value == null && viewModel.errorEvent.value == null &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun thePickedBillersDetailsArePosted() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"7","name":"Water"}}"""))

        viewModel.loadBillerDetail(7)
        awaitOutcome()

        assertEquals("/ste/v2/biller/7", server.takeRequest().path)
        assertEquals("Water", viewModel.billerDetailEvent.value?.peekContent()?.name)
        assertNull(viewModel.errorEvent.value)
    }

    @Test
    fun aNegativeBillerIdIsRefusedWithoutACall() {
        viewModel.loadBillerDetail(-1)
        awaitOutcome()

        assertNotNull(viewModel.errorEvent.value)
        assertNull(viewModel.billerDetailEvent.value)
        assertEquals(0, server.requestCount)
    }
}
