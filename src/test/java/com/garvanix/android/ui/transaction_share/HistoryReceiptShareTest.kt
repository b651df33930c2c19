package com.garvanix.android.ui.transaction_share

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.cardless.receipt.TransactionDetailsFragment
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.TransactionDetails
import com.garvanix.android.models.TransactionDetailsData
import com.garvanix.android.models.TransactionOtherDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A history detail's Share: the share screen shows the transaction's receipt and shares it as an image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class HistoryReceiptShareTest {

    @Test
    fun theReceiptShowsAndIsShared() {
        val application = RuntimeEnvironment.getApplication()
        Host.setUp(application)
        // The extras as the detail's Share puts them (ShareOrNavigateAction): the detail's answer.
        val details = TransactionDetailsData(
            details = TransactionDetails(isShareable = true, body = linkedMapOf("transaction_date" to "20261201080000",
                "reference_number" to "900001", "amount" to "30000.00")),
            otherDetails = TransactionOtherDetails(description = "Salary", creditDebitFlag = "C"))
        val intent = Intent(application, ZenlaVanActivity::class.java)
        val extras = Bundle()
        ZenlaVanActivity.ExtraArgs.setBundle(extras)
        ZenlaVanActivity.ExtraArgs.transactionDetails = details
        ZenlaVanActivity.ExtraArgs.setBundle(null)
        intent.replaceExtras(extras)
        val activity = Robolectric.buildActivity(ZenlaVanActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val receipt = activity.supportFragmentManager.fragments.filterIsInstance<TransactionDetailsFragment>().single()
        assertEquals("Salary", receipt.binding.subtitleText.text.toString())
        assertEquals("01 Dec 2026 08:00:00 AM", receipt.binding.titleText.text.toString())
        assertEquals(2, receipt.binding.optionsContainer.childCount)
        val amount = receipt.binding.optionsContainer.getChildAt(1).findViewById<android.widget.TextView>(com.garvanix.android.R.id.value)
        assertEquals("₱ 30,000.00", amount.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
