/*
 * Builds the payment confirmation message into one SpannableBuilder as an ordered series of styled
 * runs: a regular blue lead-in, a block from LongFlagSourceS, looked-up text, the bold amount,
 * more text, a bold note, and a closing regular blue run. The order of the append calls is the
 * order in which the reader sees the text.
 */
package app.billpay

import androidx.core.content.res.ResourcesCompat
import app.mfa3.FragmentCallbacks as LongFlagSourceS
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.R
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2

class ConfirmMessageBuilder(
    val activity: PayBillsConfirmActivityV2,
    val amount: String,
    val note: String?
) : (SpannableBuilder) -> Unit {

    override fun invoke(piggyback: SpannableBuilder) {
        piggyback.apply {
            // Each run is a child builder made from piggyback, given its text and any style, then
            // closed before it is appended.
            append(SpannableBuilder(piggyback).apply {
                text = StringLookup.StringTable.get(21130)
                color = activity.getColor(R.color.blueA)
                font = ResourcesCompat.getFont(activity, R.font.lato_regular)
                close()
            })
            appendBlock(LongFlagSourceS(activity, 1))
            append(SpannableBuilder(piggyback).apply {
                text = StringLookup.StringTable.get(21131)
                close()
            })
            // BindingContainer styles the amount run and adds the trailing space that separates it
            // from the next text.
            appendBlock(BindingContainer(activity, amount))
            append(SpannableBuilder(piggyback).apply {
                text = StringLookup.StringTable.get(21132)
                close()
            })
            append(SpannableBuilder(piggyback).apply {
                color = activity.getColor(R.color.alertDescriptionTextColor)
                font = ResourcesCompat.getFont(activity, R.font.lato_bold)
                // When note is null, a looked-up fallback string is shown in the same bold style.
                text = note ?: StringLookup.StringTable.get(21133)
                close()
            })
            append(SpannableBuilder(piggyback).apply {
                color = activity.getColor(R.color.blueA)
                font = ResourcesCompat.getFont(activity, R.font.lato_regular)
                text = StringLookup.StringTable.get(21134)
                close()
            })
        }
    }
}
