package com.garvanix.android.ui_v2.pay_bills.success

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Provider
import com.garvanix.android.models.ValidateBiller
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** A P2B bill paid today whose biller holds no disclaimer entries and no invoice number opens its receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class PaidTodaySuccessTest {

    @Test
    fun aBillPaidTodayWithNoDisclaimerEntriesOpensItsReceipt() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val today = SimpleDateFormat("yyyy-MM-dd 12:00:00").apply { timeZone = TimeZone.getTimeZone("GMT+08:00") }.format(Date())
        val biller = Biller(id = "11", name = "City Power", provider = Provider("P2B", "P2B", ""), disclaimer = arrayListOf<Any>())
        val extras = Bundle()
        with(PayBillsSuccessActivityV2.BillerState) {
            currentBundle = extras
            validateBiller = ValidateBiller(amount = "1500.00", paymentDueDate = today, refno = "500", biller = biller)
            currentBundle = null
        }
        val intent = Intent(app, PayBillsSuccessActivityV2::class.java).putExtras(extras)
        val screen = Robolectric.buildActivity(PayBillsSuccessActivityV2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Payment Successful", screen.binding.statusLabel.text.toString())
        assertEquals("Invoice No.: ---", screen.binding.detailThree.text.toString())
    }
}
