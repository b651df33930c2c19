package app.transfer

import account.requests.FlatAccountLoader
import account.requests.FlatAccountLoaderWithFlag
import android.widget.EditText
import app.api.BankingApi
import app.databinding.ValueHolder
import app.network.FirstCallRequest
import app.network.FourthCallRequest
import app.network.RefundRepository
import app.network.SecondCallRequest
import app.network.TokenRequester
import app.network.TotalCountFetcher
import app.network.UnusedMarkerX
import app.network.UnusedMarkerY
import com.garvanix.android.models.SendingModeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The transfer form's amount must lie within the limits of the chosen sending mode. */
@RunWith(RobolectricTestRunner::class)
class TransferAmountLimitTest {

    private val amountTag = hhk.g_2.a(1886)

    private fun viewModel(): PaymentViewModel {
        // Validation sends nothing, so the API answers no call.
        val api = Proxy.newProxyInstance(BankingApi::class.java.classLoader, arrayOf(BankingApi::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as BankingApi
        val none = ValueHolder(null)
        return PaymentViewModel(
            TokenRequester(api), TotalCountFetcher(none), FirstCallRequest(none), FourthCallRequest(none),
            SecondCallRequest(none), FlatAccountLoaderWithFlag(ocr.ValueHolder(null)), FlatAccountLoader(ocr.ValueHolder(null)),
            UnusedMarkerY(), UnusedMarkerX(), RefundRepository()
        )
    }

    private fun instapay(minimum: String, maximum: String) = SendingModeData(
        code = "INSTAPAY", disclaimer = "", disclaimerConfirmation = null, disclaimerReview = null,
        disclaimerTransactions = null, fee = "0", id = 1, maximumAmount = maximum, minimumAmount = minimum,
        label = "InstaPay", description = "", isEnabled = true, p2mDisclaimerConfirmation = null,
        p2mDisclaimerReview = null, p2mDisclaimerTransactions = null
    )

    private fun amountField(text: String) = arrayListOf(EditText(RuntimeEnvironment.getApplication()).apply {
        tag = amountTag
        setText(text)
    })

    @Test
    fun anAmountBelowTheMinimumIsRefusedOnTheAmountField() {
        val vm = viewModel()
        vm.validateBiller(null, instapay("100", "50000"), amountField("50"))
        assertEquals(setOf(amountTag), vm.validationErrorsResult.value?.peekContent()?.keys)
        assertNull(vm.submitResult.value)
    }

    @Test
    fun anAmountAboveTheMaximumIsRefused() {
        val vm = viewModel()
        vm.validateBiller(null, instapay("100", "50000"), amountField("60000"))
        assertEquals(setOf(amountTag), vm.validationErrorsResult.value?.peekContent()?.keys)
    }

    @Test
    fun anAmountWithinTheLimitsGoesOnToSubmit() {
        val vm = viewModel()
        vm.validateBiller(null, instapay("100", "50000"), amountField("1500"))
        assertEquals(Unit, vm.submitResult.value?.peekContent())
        assertNull(vm.validationErrorsResult.value)
    }
}
