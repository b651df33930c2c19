package app.transfer2

import account.requests.FlatAccountLoaderWithFlag
import android.widget.EditText
import app.billers.validation.SessionLookup
import app.databinding.ValueHolder
import app.holder.ServiceHolder
import app.network.FourthCallRequest
import app.repository2.AnalyticsTracker
import app.strings.StringTable
import com.garvanix.android.models.Account
import com.garvanix.android.models.SendingModeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Paying a bill by QR: the form is checked before the payment goes on to confirmation. */
@RunWith(RobolectricTestRunner::class)
class QrBillPaymentValidationTest {

    // Validation sends nothing, so no repository answers a call.
    private fun viewModel() = TransferViewModel(
        SessionLookup(ServiceHolder(null)), FlatAccountLoaderWithFlag(ocr.ValueHolder(null)),
        FourthCallRequest(ValueHolder(null)), AnalyticsTracker()
    )

    private fun field(tag: String, text: String) = EditText(RuntimeEnvironment.getApplication()).apply {
        this.tag = tag
        setText(text)
    }

    // Limits that let 6000 through, so only the balance can refuse it.
    private val mode = SendingModeData(
        code = "INSTAPAY", disclaimer = "", disclaimerConfirmation = null, disclaimerReview = null,
        disclaimerTransactions = null, fee = "0", id = 1, maximumAmount = "50000", minimumAmount = "1",
        label = "InstaPay", description = "", isEnabled = true, p2mDisclaimerConfirmation = null,
        p2mDisclaimerReview = null, p2mDisclaimerTransactions = null
    )

    @Test
    fun anAmountAboveTheBalanceIsRefusedOnTheAmountField() {
        val vm = viewModel()
        val amountKey = StringTable.get(1926)

        TransferValidationLambda(vm, Account(balance = "5000"), mode, "Payee", arrayListOf(field(amountKey, "6000"))).validate()

        assertEquals(setOf(amountKey), vm.validationErrors.value?.peekContent()?.keys)
        assertNull(vm.transferCompleted.value)
    }

    @Test
    fun anEmptyReferenceStopsTheFormWithAMessageAndNoFieldErrors() {
        val vm = viewModel()
        val fields = arrayListOf(field(StringTable.get(1926), "100"), field(StringTable.get(1927), ""))

        TransferValidationLambda(vm, Account(balance = "5000"), null, "Payee", fields).validate()

        assertNotNull(vm.errorMessage.value)
        assertNull(vm.validationErrors.value)
        assertNull(vm.transferCompleted.value)
    }

    @Test
    fun withoutASendingModeAnAmountWithinTheBalanceIsNotRefused() {
        val vm = viewModel()
        val amountKey = StringTable.get(1926)

        TransferValidationLambda(vm, Account(balance = "5000"), null, "Payee", arrayListOf(field(amountKey, "100"))).validate()

        assertNull(vm.validationErrors.value?.peekContent()?.get(amountKey))
    }
}
