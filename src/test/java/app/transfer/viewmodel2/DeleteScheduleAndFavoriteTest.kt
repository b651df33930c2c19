package app.transfer.viewmodel2

import app.billers.validation.ItemsFetcher
import app.billers.validation.StatusRequest
import app.biller.repository.BillerRepository
import app.billing.api.PaymentApi
import app.billing.api.PaymentConfig
import app.billing.api.ServiceLocator
import app.coroutine.steps.MessageRepository
import app.dependency.DependencyHolder
import app.di.component.PayloadHolder
import app.holder.ServiceHolder
import app.measurement.FragmentBinding
import app.remote.ListFetcher
import app.remote.PageFetcher
import app.remote5.ApiResponseMapper
import app.repository3.BankingRepository
import billing.EmailAccountAction
import data.remote.LoginUseCase
import data.remote.RegisterUseCase
import data.remote.SessionFetcher
import data.remote.SettingsFetcher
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

/** Deleting a scheduled item or a home favourite from their confirmation sheets (PaymentViewModel). */
@RunWith(RobolectricTestRunner::class)
class DeleteScheduleAndFavoriteTest {

    private val server = MockWebServer()

    private val viewModel = server.bankingApi().let { api ->
        val billers = ServiceHolder(BillerRepository(api))
        val messages = DependencyHolder(MessageRepository(api))
        val favorites = PayloadHolder(ApiResponseMapper(api))
        val services = FragmentBinding(BankingRepository(api))
        PaymentViewModel(
            ItemsFetcher(billers), LoginUseCase(services), ServiceLocator(), ListFetcher(messages, favorites),
            PageFetcher(messages), RegisterUseCase(services), PaymentApi(favorites), PaymentConfig(favorites),
            SettingsFetcher(services), SessionFetcher(services), EmailAccountAction(billers), StatusRequest(billers)
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aScheduledTransferIsDeletedAndTheSheetConfirmed() {
        server.enqueue(MockResponse().setBody("{}"))
        viewModel.isBusy.value = true

        runBlocking { ConfirmRequestLambda(viewModel, 9)() }

        assertEquals("/ste/scheduled_transfer/9/delete-schedule", server.takeRequest().path)
        assertNotNull(viewModel.confirmedEvent.value)
        assertEquals(false, viewModel.isBusy.value)
    }

    /** The sheet sends a bill payment without an id as 0: it fails here and reaches no server. */
    @Test
    fun aScheduledBillPaymentWithoutIdFailsWithoutARequest() {
        viewModel.isBusy.value = true

        runBlocking { viewModel.fetchStatus(0) }

        assertEquals(0, server.requestCount)
        assertNotNull(viewModel.failureEvent.value)
        assertNull(viewModel.confirmedEvent.value)
        assertEquals(false, viewModel.isBusy.value)
    }

    @Test
    fun aHomeFavouriteIsDeleted() {
        server.enqueue(MockResponse().setBody("{}"))

        runBlocking { TransferRequestLambda(viewModel, 4)() }

        assertEquals("/ste/favorite/4/delete", server.takeRequest().path)
        assertNotNull(viewModel.successEvent.value)
    }
}
