package com.garvanix.android.ui.fund_transfer

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.Event
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** Transfer receipt: Share hands the receipt's summary to the share screen; a saved payee's answer shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class TransferReceiptShareTest {

    @Test
    fun shareOpensTheShareScreenWithTheReceipt() {
        val application = RuntimeEnvironment.getApplication()
        Host.setUp(application)
        // The extras as the transfer's OTP sheet puts them (OnResultLambda kind 3): the answer's date as sendDate.
        val summary = PaymentSummary(bankName = "PNB", amount = "100.00", transactionFee = "0.00", totalAmount = "100.00",
            sendDate = SimpleDateFormat("yyyy-MM-dd").format(Date()), refNo = "FT0001", e2eRefNo = "FT0001",
            currencySymbol = "PHP", transferType = "TRANSFER_TO_ANY_PNB", sourceAccountNumber = "1234567890",
            destinationAccountNumber = "2345678901")
        val intent = Intent(application, FundTransferSuccessActivity::class.java)
        val extras = Bundle()
        FundTransferSuccessActivity.SummaryHolder.setBundle(extras)
        FundTransferSuccessActivity.SummaryHolder.summary = summary
        FundTransferSuccessActivity.SummaryHolder.setBundle(null)
        intent.replaceExtras(extras)
        val activity = Robolectric.buildActivity(FundTransferSuccessActivity::class.java, intent).setup().get()

        activity.binding.btnShare.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ZenlaVanActivity::class.java.name, started.component!!.className)
        ZenlaVanActivity.ExtraArgs.attach(started.extras)
        assertEquals("FT0001", ZenlaVanActivity.ExtraArgs.paymentSummary!!.refNo)
        ZenlaVanActivity.ExtraArgs.attach(null)

        activity.viewModel.successMessageEvent.value = Event("The payee is saved.")
        assertEquals("The payee is saved.", ShadowToast.getTextOfLatestToast())
    }
}
