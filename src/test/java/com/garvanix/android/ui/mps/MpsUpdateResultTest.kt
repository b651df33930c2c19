package com.garvanix.android.ui.mps

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.MPSDetailsData
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The MPS result of an email update shows each account with its own currency. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class MpsUpdateResultTest {

    @Test
    fun anUpdatedEmailShowsTheOldAccountWithItsOwnCurrency() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val data = Gson().fromJson(
            """{"transaction_type":"UPDATE_EMAIL","transaction_status":"success","transaction_refno":"MPS-1",""" +
                """"transaction_date":"2026-01-05 14:30:00","old_account":{"account_number":"1234567890","currency":{"name":"PHP"}},""" +
                """"account":{"account_number":"9876543210","currency":{"name":"USD"}}}""",
            MPSDetailsData::class.java
        )
        // As the OTP dialog does: the result goes into the intent's extras through the holder.
        val extras = Bundle()
        MPSSuccessActivity.SummaryDetailsHolder.setBundle(extras)
        MPSSuccessActivity.SummaryDetailsHolder.summaryDetails = data
        MPSSuccessActivity.SummaryDetailsHolder.setBundle(null)
        val intent = Intent(app, MPSSuccessActivity::class.java).putExtras(extras)
        val success = Robolectric.buildActivity(MPSSuccessActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(success.binding.valueText2.text.toString(), success.binding.valueText2.text.toString().startsWith("PHP "))
        assertTrue(success.binding.valueText1.text.toString(), success.binding.valueText1.text.toString().startsWith("USD "))
    }
}
