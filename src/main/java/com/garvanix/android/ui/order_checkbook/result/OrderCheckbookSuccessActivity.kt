/*
 * Shows the outcome of a successful checkbook order, reading every value from the static result
 * object, which must be assigned before the activity starts. onCreate binds the view model and
 * that result to the layout, then fills the reference, authorized person, date and time, masked
 * account, fee and total texts. It parses the disclaimer JSON into a list, substitutes the fee
 * amount into each item and renders the combined HTML. It then schedules a scroll action, listens
 * for scroll changes, and observes the view model's success and error events.
 */
package com.garvanix.android.ui.order_checkbook.result

import app.dispatch.ViewScrollResetRunnable
import app.mps.select.DispatchFunction
import app.text.StringReplacer
import app.text.StringUtils2
import app.util.buildDisclaimerHtml
import android.os.Bundle
import androidx.activity.viewModels
import app.auth.FormatUtils
import app.auth.SharedConfig as JsonUtils
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.OrderCheckbookResultData
import app.databinding.CheckbookOrderBinding3
import androidx.databinding.DataBindingUtil
import app.text.HtmlFormatter
import order.checkbook.result.CheckbookActionHandler
import order.checkbook.result.CheckbookResultViewModel
import app.ui.BaseActivity as ExtraDelegate
import order.checkbook.result.ScrollChangeListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OrderCheckbookSuccessActivity(
) : ExtraDelegate() {

    lateinit var binding: CheckbookOrderBinding3

    private val viewModel: CheckbookResultViewModel by viewModels()

    companion object {
        // Shared by every instance and read in onCreate, so it must be set before the activity is
        // created or access throws UninitializedPropertyAccessException.
        lateinit var orderCheckbookData: OrderCheckbookResultData

        // Keeps the last three characters, so "SAVUSD" becomes "USD", while strings of three or
        // fewer characters are returned unchanged.
        @JvmStatic
        fun String.lastThreeChars(): String = if (length >
            3
        ) substring(length - 3) else this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_checkbook_success)
        binding.setLifecycleOwner(this)
        binding.orderModel = viewModel
        binding.orderResult = orderCheckbookData
        binding.labelText.text = "Ref. No.:" + orderCheckbookData.orderStatus?.refNo
        // Only an empty authPerson becomes "None"; a null authPerson or checkDetail is passed
        // through as null.
        binding.titleText.text = if (orderCheckbookData.checkDetail?.authPerson?.length == 0) "None" else orderCheckbookData.checkDetail?.authPerson
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // The time part comes from the device clock when the screen opens, not from the order
        // data.
        binding.totalText.text = orderCheckbookData.orderStatus?.txStatus?.formatedDate?.let { StringUtils2.truncate(8, it) } + " " + sdf.format(Calendar.getInstance().time)
        // The non-null assertion throws if accountDetail is missing, which stops the screen from
        // being built.
        binding.noteText.text = orderCheckbookData.accountDetail!!.prodCode.lastThreeChars() + " " + FormatUtils.maskAllButLast4(orderCheckbookData.accountDetail!!.accNumber)
        binding.subtitleText.text = FormatUtils.getCurrencySymbol(orderCheckbookData.accountDetail!!.prodCode.lastThreeChars()) + orderCheckbookData.checkDetail?.fee
        // The total is parsed as a double and shown with grouping and two decimals, so 1234.5
        // becomes "1,234.50"; a missing or non-numeric total leaves only the currency symbol.
        binding.footerText.text = FormatUtils.getCurrencySymbol(orderCheckbookData.accountDetail!!.prodCode.lastThreeChars()) + (orderCheckbookData.checkDetail?.total?.toString()?.toDoubleOrNull()?.let { String.format("%,.2f", it) } ?: "")
        val disclaimerText = orderCheckbookData.checkDetail?.disclaimerv3
        // Parsed only when disclaimerv3 is present; otherwise the list stays null.
        val disclaimerList: List<DisclaimerContentData>? =
            if (orderCheckbookData.checkDetail != null
                && orderCheckbookData.checkDetail?.disclaimerv3 != null
            ) {
                JsonUtils.gson
                    .fromJson(
                        orderCheckbookData.checkDetail?.disclaimerv3,
                        object :
                            TypeToken<List<DisclaimerContentData>>() {}.type
                    )
            } else {
                null
            }

        val fee = orderCheckbookData.checkDetail?.fee
        // The result of map is discarded, so the substitution works only through assigning
        // item.content on each element in place.
        disclaimerList?.let { items ->
            items.map { item ->
                item.content = item.content?.let { content ->
                    StringReplacer.replace(
                        content,
                        "{{amount}}",
                        FormatUtils.getCurrencySymbol(orderCheckbookData.accountDetail!!.prodCode.lastThreeChars()) + fee,
                        false
                    )
                }
            }
        }

        val processedDisclaimer = disclaimerList.buildDisclaimerHtml(disclaimerText)

        val html = processedDisclaimer

        binding.statusText.text = HtmlFormatter.fromHtml(html)
        binding.header.label.text = "Order Checkbook Successful"

        // post queues the runnable on the view's message queue, so it runs after the current
        // layout pass.
        binding.scrollView.post(ViewScrollResetRunnable(this, 1))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollChangeListener(this)
        )

        viewModel.successEvent.observe(this, EventObserver(DispatchFunction(this, 1)))

        viewModel.errorEvent.observe(this, EventObserver(CheckbookActionHandler(this, 0)))
    }

    /**
     * The empty body means the back key does nothing on this screen.
     */
    override fun onBackPressed() {}
}
