/*
 * Styles the given SpannableBuilder with the alert description colour and bold Lato font, then
 * appends the amount followed by a space, so the amount forms its own bold run.
 */
package app.billpay

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import com.garvanix.android.R
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2

class BindingContainer(
    val activity: PayBillsConfirmActivityV2,
    val amount: String
) : (SpannableBuilder) -> Unit {

    override fun invoke(piggyback: SpannableBuilder) {
        piggyback.apply {
            color = activity.getColor(R.color.alertDescriptionTextColor)
            font = ResourcesCompat.getFont(activity, R.font.lato_bold)
            appendText("$amount ")
        }
    }
}
