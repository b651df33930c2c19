/*
 * Performs one of two setups chosen by mode, casting its untyped arguments to match. Mode 0 sets
 * up a masked biller input field. It tags and registers the field with the fragment, applies the
 * biller's length limit, and attaches a mask watcher and a ValidationFieldWatcher. Any other mode
 * styles a SpannableBuilder from a dialog's context and appends a fixed prefix plus arg and a
 * period.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.ValidationFieldWatcher
import android.text.InputFilter
import app.resources2.MaskFormatter
import app.resources2.MaskMode
import app.resources2.MaskTextWatcher
import app.di.component.GlobalMessageDialog
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.util.dpToPx
import com.garvanix.android.models.BillerForm
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import com.santalu.maskara.widget.MaskEditText

internal class FieldConfigurator(
    private val mode: Int,
    private val target: Any,
    private val arg: Any,
) : (Any) -> Unit {
    override fun invoke(element: Any) {
        when (mode) {
            0 -> {
                val editText = element as MaskEditText
                val biller = target as BillerForm
                editText.tag = biller.key
                val fragment = arg as PayBillsFragmentV2
                fragment.editFields.add(editText)
                fragment.watchedFields.add(editText)
                if (biller.fixLength > 0) {
                    editText.setFilters(
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(biller.fixLength)
                        )
                    )
                }
                // setFilters replaces the whole filter array. When both lengths are positive, the
                // maxLength filter is the one kept; fixLength 10 with maxLength 12 allows 12
                // characters.
                if (biller.maxLength > 0) {
                    editText.setFilters(
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(biller.maxLength)
                        )
                    )
                }
                // With neither length set, the filters are cleared, so no length limit remains.
                if (biller.maxLength == 0 && biller.fixLength == 0) {
                    editText.setFilters(emptyArray<InputFilter>())
                }
                editText.addTextChangedListener(
                    MaskTextWatcher(
                        MaskFormatter(StringTable.decompose(28877), '_', MaskMode.NORMAL)
                    )
                )
                editText.addTextChangedListener(
                    ValidationFieldWatcher(
                        biller,
                        fragment
                    )
                )
            }
            else -> {
                // In this mode target must be a GlobalMessageDialog and arg a String, or the casts
                // throw.
                val builder = element as SpannableBuilder
                val dialog = target as GlobalMessageDialog
                builder.color = dialog.requireContext().getColor(2131099700)
                builder.typeface = ResourceCompat.getFont(dialog.requireContext(), 2131296277)
                // 16 is converted from dp to pixels using the dialog's resources.
                builder.textSize = 16f.dpToPx(dialog.resources)
                builder.appendText(StringBuilder(StringTable.decompose(28875)).append(arg as String).append('.').toString())
            }
        }
    }
}
