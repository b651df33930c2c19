/*
 * Handles two callback kinds for a BaseActivity. Kind 0 styles a success-screen span with the
 * account's display name and appends a nested block from UiActionDispatcher. Any other kind fills
 * the checkbook details screen from the CheckbookData it receives. It stores the data on the
 * activity and sets the total, fee and limit texts, then disables confirm. It also parses the
 * disclaimer JSON, inserts the currency-prefixed fee into each item and renders the result as
 * formatted HTML.
 */
package app.mps.actions

import app.auth.FormatUtils
import app.auth.SharedConfig
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.buildDisclaimerHtml
import app.util.getAppContext
import app.util.trimmedText
import com.google.gson.reflect.TypeToken
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.models.CheckbookData
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity
import app.res.ResourceCompat
import app.text.HtmlFormatter
import strings.StringTable
import app.di.component.DecelerateAnimatorProvider

class CheckbookDetailsSetup(
    private val activity: BaseActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    // kind selects which screen this callback works on
    override fun invoke(param1: Any?): Unit {
        when (kind) {
            0 -> {
                val sb = param1 as SpannableBuilder
                sb.color = DecelerateAnimatorProvider.colorOf(
                    sb,
                    StringTable.get(25902),
                    2131099700
                )
                sb.typeface = ResourceCompat.getFont(getAppContext(), 2131296277)
                val act = activity as MPSSuccessActivity
                val summary = act.summaryDetails
                val account = summary.account
                // When account is null, the text is left empty.
                sb.setText(account?.formatDisplayAccountName.orEmpty())
                sb.appendBlock(UiActionDispatcher(act, 0))
            }
            else -> {
                val data = param1 as CheckbookData
                val ac = activity as OrderCheckbookDetailsActivity
                ac.checkbookData = data
                ac.amountText = data.accountNumber
                val bind = ac.binding
                val description = data.details?.description
                // An empty or missing description keeps whatever totalText already shows, trimmed,
                // instead of clearing it.
                val totalDesc = if (!description.isNullOrEmpty()) {
                    data.details?.description
                } else {
                    ac.binding.totalText.trimmedText()
                }
                bind.totalText.setText(totalDesc)
                val formatStr = StringTable.get(25898)
                // The same formatted fee is built again below for use in the disclaimers.
                val errorText = String.format(formatStr, data.checkingDetails?.fee)
                bind.feeText.setText(errorText)
                // String concatenation turns a null max into the literal text null between the two
                // table strings.
                val detailText = StringTable.get(25899) + data.checkingDetails?.max + StringTable.get(25900)
                bind.detailText.setText(detailText)
                ac.disableConfirmButton()

                val disclaimerStr = data.checkingDetails?.disclaimer
                // When there is no disclaimer string, nothing is parsed and the list is null, so
                // the replacement loop is skipped.
                val disclaimers: List<DisclaimerContentData>? = if (disclaimerStr != null) {
                    // The anonymous TypeToken subclass captures the generic List type, so fromJson
                    // builds DisclaimerContentData elements.
                    val listType = object : TypeToken<List<DisclaimerContentData>>() {}.type
                    SharedConfig.config.fromJson(disclaimerStr, listType) as List<DisclaimerContentData>
                } else null
                val feeFormatted = String.format(formatStr, data.checkingDetails?.fee)

                // Put the currency and fee into each disclaimer text
                disclaimers?.forEach { d ->
                    val content = d.content
                    d.content = if (content != null) {
                        // For example, a symbol of $ and a formatted fee of 5.00 give $5.00. This
                        // replaces every case-sensitive occurrence of the table placeholder in
                        // that item's content.
                        val amount = FormatUtils.getCurrencySymbol(data.currency) + feeFormatted
                        content.replace(StringTable.get(25901), amount, false)
                    } else null
                }

                // The helper receives both the raw JSON and the edited list, and the HTML it
                // returns is formatted before it is displayed.
                val html = buildDisclaimerHtml(disclaimerStr, disclaimers)
                ac.binding.summaryText.setText(HtmlFormatter.format(html))
            }
        }
    }
}
