package app.payees.add

import android.os.Looper
import app.billing.api.FieldFormSubmitter
import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.di.component.PayloadHolder
import app.network.FourthCallRequest
import app.network.PendingCountFetcher
import app.mfa.TransactionConfirmationDialog
import app.remote5.ApiResponseMapper
import app.session.SessionPrefs
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.AddPayeeForm
import com.garvanix.android.models.Event
import com.garvanix.android.ui.dashboard.DashboardActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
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

    /** The payee's transaction went on before the digital key's transaction reached the sheet: it asks the user to wait. */
    @Test
    @Config(application = PNBApplication::class)
    fun aPayeeSentBeforeItsTransactionArrivesWaitsForIt() {
        val application = RuntimeEnvironment.getApplication()
        Host.setUp(application)
        SessionPrefs.setTapFrom(application.getString(R.string.more))
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val sheet = TransactionConfirmationDialog.Factory.newInstance(
            "FROM_ADD_PAYEE",
            AddPayeeForm(receiversAccountNumber = "1234567890", receiversAccountName = "Ana Cruz", nickname = "Ana", refNo = "REF-1")
        )
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        sheet.viewModel.success.value = Event(Unit)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Please wait while we get information about your transaction.", ShadowToast.getTextOfLatestToast())
    }
}
