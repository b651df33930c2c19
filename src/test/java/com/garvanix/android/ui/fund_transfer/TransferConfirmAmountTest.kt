package com.garvanix.android.ui.fund_transfer

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.PaymentSummary
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The transfer confirm screen takes an amount with thousands separators, as the transfer form hands it on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class TransferConfirmAmountTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun anAmountWithThousandsSeparatorsIsShown() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val extras = Bundle()
        FundTransferConfirmActivity.Extras.setBundle(extras)
        FundTransferConfirmActivity.Extras.summary = PaymentSummary(transferType = "TRANSFER_TO_OWN_PNB", amount = "1,250.00", transactionFee = "0.00", totalAmount = "1,250.00",
            currencySymbol = "PHP", sourceAccountNumber = "1234567890", destinationAccountNumber = "2345678901")
        FundTransferConfirmActivity.Extras.setBundle(null)
        val intent = Intent(app, FundTransferConfirmActivity::class.java).replaceExtras(extras)
        val confirm = Robolectric.buildActivity(FundTransferConfirmActivity::class.java, intent).setup().get()
        val shown = confirm.binding.summary!!
        assertTrue(shown.amount, shown.amount.endsWith("1,250.00") && shown.totalAmount.endsWith("1,250.00"))
    }
}
