/*
 * Routes each call to one of four screen updates by kind, casting target and value to the types
 * that branch expects, so a mismatched pair throws ClassCastException. Kind 0 passes notification
 * data to a message activity. Kind 1 fills a fund summary fragment with totals, a dated status
 * line and a COP list, and sets its position from the COPs' states. Kind 2 opens an ID details
 * screen chosen by source screen, and every other kind shows a retry dialog with a String message.
 */
package app.notification.actions

import android.view.View
import app.accountform.AccountApplicationForm
import app.auth.FormatUtils
import app.di.component.GlobalMessageDialog
import app.entries.CopNumberEntry
import app.forms.IdDetailsFragment
import app.forms.OverseasStep3Fragment
import app.spans.span
import app.spans.spanText
import app.spans.style
import app.ui.handlers.UitfListFragment
import fragments.LaunchAction
import com.garvanix.android.R
import com.garvanix.android.models.COPData
import com.garvanix.android.models.NotificationListData
import com.garvanix.android.models.UITFDetailsData
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Callback that picks its work by [kind] and applies it to the screen held in [target].
 */
class ActionHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as NotificationListData
                (target as NotificationMessageActivity).bindNotification(data)
            }
            1 -> {
                val data = value as UITFDetailsData
                val that = target as UitfListFragment
                val arr: ArrayList<String> = arrayListOf()
                val list: ArrayList<COPData> = arrayListOf()

                // fundName and fundCurrency are filled from disclaimer and updatedAt, and
                // fundCurrency is read back below as the red span of the date line.
                that.fundName = data.disclaimer.toString()
                that.fundCurrency = data.updatedAt.toString()

                if (data.totalMarketValue.toString().lowercase() == hhk.g_2.a(15202)) {
                    that.binding.noteText.text = data.totalMarketValue
                } else {
                    that.binding.noteText.text =
                        "${FormatUtils.getCurrencySymbol(data.currency?.name)} ${
                            String.format(hhk.g_2.a(15203), data.totalMarketValue?.toDouble())
                        }"
                }
                that.binding.outstandingText.text =
                    "${FormatUtils.getCurrencySymbol(data.currency?.name)} ${
                        String.format(hhk.g_2.a(15203), data.totalOutstandingBalance?.toDouble())
                    }"
                that.binding.statusText.text = data.totalCOPCount.toString()
                that.binding.fundNameText.text = that.fund?.fundName ?: hhk.g_2.a(15205)

                // Yesterday's date for the "as of" line
                val df = SimpleDateFormat(hhk.g_2.a(15206))
                // Calendar.add rolls across month and year ends, so on 1 March the line shows the
                // last day of February, in the device's default time zone.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, -1)
                val asOfDate = df.format(calendar.time)
                that.binding.dateText.text = spanText {
                    span("(${data.isGrayedOut}) ", foregroundColor = R.color.warmGreyThree) {
                        style(bold = false)
                    }
                    span(that.fundCurrency, foregroundColor = R.color.primaryRed)
                    span(" as of ") { style(bold = false) }
                    span(asOfDate) { style(bold = true) }
                }
                // Each COP is copied with the parent's currency attached; a null copList leaves
                // list empty, which shows the empty state below.
                data.copList?.forEach {
                    var coporus: COPData = COPData(
                        it.copNo,
                        it.fundId,
                        it.marketValue,
                        it.participationDate,
                        it.pendingRedemption,
                        it.isGrayedOut,
                        it.principal,
                        data.currency
                    )
                    list.add(coporus)
                }
                // Each COP adds a tag to arr: matching market value text and not pending, or other
                // text and pending, adds the 15208 string; other text and not pending adds the
                // 15207 string; matching text while pending, or a null pendingRedemption, adds
                // nothing.
                list.forEach { copData ->
                    if (copData.marketValue.toString()
                            .lowercase() == hhk.g_2.a(15202) && copData.pendingRedemption == false
                    ) {
                        arr.add(hhk.g_2.a(15208))
                    } else if (copData.marketValue.toString()
                            .lowercase() != hhk.g_2.a(15202) && copData.pendingRedemption == true
                    ) {
                        arr.add(hhk.g_2.a(15208))
                    } else if (copData.marketValue.toString()
                            .lowercase() != hhk.g_2.a(15202) && copData.pendingRedemption == false
                    ) {
                        arr.add(hhk.g_2.a(15207))
                    }

                    // Every COP with a copNo is appended whatever its tag; this branch does not
                    // clear stateHolder.items first.
                    copData.copNo?.let {
                        that.stateHolder.items.add(CopNumberEntry(it))
                    }
                }

                // One valued, not pending COP is enough for position 1; for example one pending
                // COP plus one valued, not pending COP gives 1, while only pending COPs give 0.
                that.position = if (arr.contains(hhk.g_2.a(15207))) {
                    1
                } else
                    0

                // An empty list leaves copAdapter's earlier items in place and only reveals the
                // empty state.
                if (list.size > 0) {
                    that.copAdapter.items = list
                    that.binding.emptyState.root.visibility = View.GONE
                } else {
                    that.binding.emptyState.root.visibility = View.VISIBLE
                }
            }
            2 -> {
                val that = target as OverseasStep3Fragment
                // The two source screens pass different fixed strings to IdDetailsFragment, any
                // other sourceScreen does nothing, value is unused here, and a null validationData
                // makes !! throw.
                when (that.sourceScreen) {
                    hhk.g_2.a(15197) -> {
                        that.addFragment(IdDetailsFragment.newInstance(null, that.validationData!!,
                            hhk.g_2.a(15198), overseasBranches = that.overseasBranches))
                    }
                    hhk.g_2.a(15199) -> {
                        that.addFragment(IdDetailsFragment.newInstance(null, that.validationData!!,
                            hhk.g_2.a(15200), overseasBranches = that.overseasBranches))
                    }
                }
            }
            else -> {
                val message = value as String
                val that = target as AccountApplicationForm
                // Only the one matching requestType shows the dialog, whose positive button runs
                // LaunchAction with the form and kind 1.
                when (that.viewModel.requestType) {
                    hhk.g_2.a(15196) -> {
                        val dialog = GlobalMessageDialog.newInstance(
                            header = that.getString(2132018207),
                            content = message,
                            positiveText = that.getString(R.string.try_again),
                            positiveAction = LaunchAction(that, 1)
                        )
                        dialog.show(that.parentFragmentManager, dialog.tag)
                    }
                }
            }
        }
    }
}
