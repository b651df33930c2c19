package com.garvanix.android.ui_v2.pay_bills.search

import android.app.Activity
import com.garvanix.android.PNBApplication
import app.billers.BillerSelectListener
import com.garvanix.android.models.BillCategory
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Searching billers: the screen lists every biller of the groups it is given, and a pick goes back as JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class PayBillsSearchPickTest {

    @After
    fun clear() = PayBillsSearchActivity.billGroups.clear()

    @Test
    fun theBillersAreCountedAndThePickedOneIsReturned() {
        PayBillsSearchActivity.billGroups = arrayListOf(BillGroup(BillCategory(1, "Utilities", "1", "Utilities (2)"),
            listOf(Biller(id = "11", name = "Water Co"), Biller(id = "12", name = "Power Co"))))
        val activity = Robolectric.buildActivity(PayBillsSearchActivity::class.java).setup().get()
        assertEquals("Total Billers • 2 billers", activity.binding.totalBillers.text.toString())
        assertEquals(2, activity.billerAdapter.itemCount)

        BillerSelectListener(activity.billerAdapter, activity.billers[1]).onClick(activity.binding.recyclerView)

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val extras = shadow.resultIntent.extras!!
        val json = extras.getString(extras.keySet().single())!!
        assertTrue(json.contains("Power Co") && json.contains("\"12\""))
        assertTrue(activity.isFinishing)
    }
}
