/*
 * Shows the result screen for a failed checkbook order, filling its labels from the companion
 * orderCheckbookData, which must be set before the activity is created. onCreate binds the layout
 * to a CheckbookResultViewModel and to that data. It then formats the reference, authorised
 * person, date, account number, fee and total. Finally it routes the view model's success and
 * error events to handler objects built with this activity. Back presses are ignored, so leaving
 * the screen depends on those events.
 */
package com.garvanix.android.ui.order_checkbook.result

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.auth.FormatUtils
import app.databinding.CheckbookOrderBinding
import app.splash.ActivityNavigationAction
import app.ui.callbacks2.ScreenEventHandler
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.OrderCheckbookResultData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import order.checkbook.result.CheckbookResultViewModel
import app.ui.BaseActivity as OrderCheckbookResultBaseActivity

class OrderCheckbookFailedActivity : OrderCheckbookResultBaseActivity() {

    val viewModel: CheckbookResultViewModel by viewModels()

    lateinit var binding: CheckbookOrderBinding

    companion object {

        lateinit var orderCheckbookData: OrderCheckbookResultData

        /**
         * Returns the last three characters, or the whole string if it has three or fewer. For
         * example, "ABCDEF" gives "DEF" and "12" stays "12".
         */
        fun lastThreeDigits(value: String): String {
            return if (value.length > 3) value.substring(value.length - 3, value.length) else value
        }
    }

    /**
     * The empty override swallows the system back action on this screen.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.checkbook_order)
        binding.lifecycleOwner = this
        binding.presenter = viewModel
        binding.checkbookResult = orderCheckbookData

        binding.frame.label.text = "Order Checkbook Failed"

        // String concatenation turns a null reference into the text "null".
        binding.refNumberText.text = "Ref. No.:" + orderCheckbookData.orderStatus?.failedRefNo

        // An empty name shows "None". A null detail or name fails the == true test, so null is
        // passed through unchanged.
        val authPerson = if (orderCheckbookData.checkDetail?.authPerson?.isEmpty() == true) "None"
        else orderCheckbookData.checkDetail?.authPerson
        binding.authPersonText.text = authPerson

        // The time is the device's current local time in 12-hour form, such as "02:05 PM", not a
        // time taken from the order.
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val time: String = timeFormat.format(Calendar.getInstance().time)

        // Only the first eight characters of the order's formatted date are kept, and a null date
        // prints as "null".
        val formatedDate = orderCheckbookData.orderStatus?.txStatus?.formatedDate?.let { it.take(8) }
        val date = "$formatedDate $time"

        binding.dateText.text = date

        // !! throws NullPointerException when accountDetail is missing. The result is the last
        // three characters of prodCode, a space, then the output of maskAllButLast4.
        val accountNumber = lastThreeDigits(orderCheckbookData.accountDetail!!.prodCode) + " " +
                FormatUtils.maskAllButLast4(orderCheckbookData.accountDetail!!.accNumber)
        binding.accountNumberText.text = accountNumber

        // The symbol comes from the same three-character prodCode suffix. The fee is turned into a
        // string and parsed again, so a missing or non-numeric fee leaves only the symbol. "%,.2f"
        // uses the default locale, so 1234.5 prints as "1,234.50" in an English locale.
        val feeSymbol = FormatUtils.getCurrencySymbol(lastThreeDigits(orderCheckbookData.accountDetail!!.prodCode))
        val feeAmount = orderCheckbookData.checkDetail?.fee?.toString()?.toDoubleOrNull()
        val feeText = if (feeAmount != null) String.format("%,.2f", feeAmount) else ""
        val feeText1 = feeSymbol + feeText
        binding.feeText.text = feeText1

        // The total is built in the same steps as the fee.
        val totalSymbol = FormatUtils.getCurrencySymbol(lastThreeDigits(orderCheckbookData.accountDetail!!.prodCode))
        val totalAmount = orderCheckbookData.checkDetail?.total?.toString()?.toDoubleOrNull()
        val totalText = if (totalAmount != null) String.format("%,.2f", totalAmount) else ""
        val totalText1 = totalSymbol + totalText
        binding.totalText.text = totalText1

        // Both observers use this activity as lifecycle owner, so events are delivered only while
        // it is at least started.
        viewModel.successEvent.observe(this, EventObserver(ScreenEventHandler(this, 3)))
        viewModel.errorEvent.observe(this, EventObserver(ActivityNavigationAction(this, 1)))
    }
}
