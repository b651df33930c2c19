/*
 * Holds two unrelated lambdas selected by kind, with the untyped form and fragment arguments cast
 * at call time. Kind 0 tags a text view with a biller form key and appends it to the fragment's
 * textViews. Any other kind styles a span builder using a dialog's context, then appends the
 * fragment argument followed by a looked-up suffix.
 */
package app.paybills

import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.widget.AppCompatTextView
import app.di.component.GlobalMessageDialog
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class FieldViewBinder(val kind: Int, val form: Any, val fragment: Any) : (Any) -> Any? {
    override fun invoke(it: Any): Any? = when (kind) {
        0 -> {
            it as AppCompatTextView
            it.tag = (form as BillerForm).key
            (fragment as PayBillsFragmentV2).textViews.add(it)
            Unit
        }
        else -> {
            (it as SpannableBuilder).apply {
                (form as GlobalMessageDialog).let {
                    foregroundColor = it.requireContext().getColor(R.color.disabledButtonTextColor)
                    typeface = ResourcesCompat.getFont(it.requireContext(), R.font.poppins_medium)
                    textSize = 16f.dpToPx(it.resources)
                    // In this branch fragment must be a String; any other type fails the cast.
                    append(fragment as String + StringTable.lookup(29400))
                }
            }
            Unit
        }
    }
}
