package app.fundtransfer.qr

import account.requests.FlatAccountLoaderWithFlag
import android.widget.EditText
import app.api.BankingApi
import app.databinding.ValueHolder
import app.network.BalanceFetcher
import app.network.FourthCallRequest
import com.garvanix.android.models.Account
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import com.google.gson.Gson
import config.QrTransferConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The QR merchant payment form: the amount is checked against the balance before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class QrTransferValidationTest {

    private fun viewModel(): FundTransferViewModel {
        // Validation sends nothing, so the API answers no call.
        val api = Proxy.newProxyInstance(BankingApi::class.java.classLoader, arrayOf(BankingApi::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as BankingApi
        val none = ValueHolder(null)
        return FundTransferViewModel(BalanceFetcher(api), FlatAccountLoaderWithFlag(ocr.ValueHolder(null)), FourthCallRequest(none), QrTransferConfig())
    }

    @Test
    fun anAmountAboveTheBalanceIsRefusedOnTheAmountField() {
        val vm = viewModel()
        val amountKey = hhk.g_2.a(36163)
        val amount = EditText(RuntimeEnvironment.getApplication()).apply {
            tag = amountKey
            setText("6000")
        }

        ValidateTransferSuspend(vm, Account(balance = "5000"), null, "1", "2", arrayListOf(amount)).execute()

        assertEquals(setOf(amountKey), vm.validationErrorsEvent.value?.peekContent()?.keys)
        assertNull(vm.successEvent.value)
    }

    @Test
    fun aMerchantWithoutAnAccountNumberIsRefusedWhenAMobileNumberIsTyped() {
        val vm = viewModel()
        val app = RuntimeEnvironment.getApplication()
        val amount = EditText(app).apply { tag = hhk.g_2.a(36163); setText("100") }
        val mobile = EditText(app).apply { tag = hhk.g_2.a(36165); setText("09171234567") }
        val mode = Gson().fromJson("""{"minimum_amount":"1","maximum_amount":"50000"}""", SendingModeData::class.java)

        ValidateTransferSuspend(vm, Account(balance = "5000"), mode, "1", "", arrayListOf(amount, mobile)).execute()

        assertEquals(hhk.g_2.a(36173), vm.messageEvent.value?.peekContent())
        assertNull(vm.successEvent.value)
    }

    @Test
    fun aFailureWithoutFieldErrorsShowsItsMessageAndKeepsItsCode() {
        val vm = viewModel()

        vm.handleFailure(Result.Failed(message = "Service unavailable", errorCode = "P2M_01"))

        assertEquals("Service unavailable", vm.messageEvent.value?.peekContent())
        assertEquals("P2M_01", vm.errorCode)
        assertNull(vm.validationErrorsEvent.value)
    }
}
