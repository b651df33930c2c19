package com.garvanix.android.ui.fund_transfer

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.dalrivo.TransferConfirmFragment
import app.session.PrefsHolder
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.Event
import com.garvanix.android.models.PaymentSummary
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** A transfer's MFA submit answer opens the challenge sheet for its reference; the confirmed challenge opens the receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class TransferMfaConfirmTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theSubmittedTransferIsConfirmedInTheSheetAndOpensTheReceipt() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        server.enqueue(MockResponse().setBody("""{"refno":"FT100","type":"TRANSACTION","data":{"refno":"FT100",""" +
            """"amount":"100.00","total":"100.00","source_account_number":"1234567890"}}"""))

        // The MFA variant's answer (the transfer's reference) as the confirm screen observes it
        val extras = Bundle()
        FundTransferConfirmActivity.Extras.setBundle(extras)
        FundTransferConfirmActivity.Extras.summary = PaymentSummary(transferType = "TRANSFER_TO_OWN_PNB", amount = "100.00", transactionFee = "0.00", totalAmount = "100.00",
            currencySymbol = "PHP", sourceAccountNumber = "1234567890", destinationAccountNumber = "2345678901")
        FundTransferConfirmActivity.Extras.setBundle(null)
        val intent = Intent(app, FundTransferConfirmActivity::class.java).replaceExtras(extras)
        val confirm = Robolectric.buildActivity(FundTransferConfirmActivity::class.java, intent).setup().get()
        confirm.viewModel.successMessage.value = Event("FT100")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TransactionSuccessActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(TransactionSuccessActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<TransferConfirmFragment>().single()
        assertEquals("FT100", sheet.refNo)

        // The soft-token SDK's answer to the challenge (TransactionRequestJob), with the log-in's token stored
        PrefsHolder.sharedPref.edit().putString(hhk.g_2.a(15533), "token").putString(hhk.g_2.a(15532), "T1").commit()
        sheet.viewModel.booleanEvent.value = Event(true)
        shadowOf(Looper.getMainLooper()).idle()
        val auth = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/v5/ste/transfer/auth", auth.path)
        assertTrue(auth.body.readUtf8().contains("FT100"))
        var receipt: Intent? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            receipt = shadowOf(app).nextStartedActivity ?: receipt
            if (receipt?.component != null) break // past the sheet's location permission request
            Thread.sleep(100)
        }
        assertEquals(FundTransferSuccessActivity::class.java.name, receipt!!.component!!.className)
        FundTransferSuccessActivity.SummaryHolder.setBundle(receipt.extras)
        assertEquals("FT100", FundTransferSuccessActivity.SummaryHolder.summary.e2eRefNo)
        FundTransferSuccessActivity.SummaryHolder.setBundle(null)
    }
}
