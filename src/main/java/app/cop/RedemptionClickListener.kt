package app.cop

import android.view.View
import app.account.viewmodel.applyAccessibility
import app.auth.FormatUtils
import app.util.StringUtils
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

class RedemptionClickListener(
    private val _tag: Int,
    private val param0: Any,
    private val param1: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Tag 0 needs a RedemptionFragment2 and a RedemptionDetailsData. (Any other tag, the
        // identity-capture SDK's NFC scan failure click that the shrinker merged in here, is left
        // to the library: no app code makes it.)
        when (_tag) {
            0 -> {
                val fragment = param0 as RedemptionFragment2
                val data = param1 as RedemptionDetailsData
                val label = hhk.g_2.a(7382)
                // The label's current text decides the branch, so the label text itself records
                // which form is shown.
                if (fragment.binding.textLabel13.text.contains(hhk.g_2.a(7381), ignoreCase = true)) {
                    fragment.binding.photoView.apply {
                        // Sets the icon and its accessibility label, then shows the full number
                        // grouped with spaces.
                        applyAccessibility(label, 2131231251, this)

                        fragment.binding.textLabel13.text = StringUtils.formatWithSpaces(data.accountNumber.toString())
                    }
                } else {
                    // Sets the other icon, then shows the number in masked form.
                    fragment.binding.photoView.applyAccessibility(label, 2131231202, fragment.binding.photoView
                    )
                    fragment.binding.textLabel13.text = FormatUtils.maskAllButLast4(data.accountNumber.toString());
                }
            }
        }
    }
}
