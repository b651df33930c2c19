/*
 * Reacts to edits of the amount field by replacing text that starts with a given prefix, choosing
 * whether the amount input filter applies and sizing the text by emptiness. It then clears the
 * container's error look and revalidates, and only afterTextChanged does any work.
 */
package app.share.account

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import app.filters.AmountInputFilter
import com.garvanix.android.R
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.util.setGone

class FormattedTextWatcher(
    val shareAccountFragment: ShareAccountFragment
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.isNotEmpty()) {
                val prefix = hhk.g_2.a(19262)
                // Text that begins with the prefix is replaced by the string from
                // hhk.g_2.a(19263), and the cursor moves to its end.
                if (s.toString().startsWith(prefix)) {
                    shareAccountFragment.binding.mAmountEditText.setText(hhk.g_2.a(19263))
                    shareAccountFragment.binding.mAmountEditText.setSelection(
                        shareAccountFragment.binding.mAmountEditText.length()
                    )
                }
                // AmountInputFilter is installed only when the prefix appears later in the text;
                // otherwise all filters are dropped.
                if (!s.toString().startsWith(prefix)) {
                    if (s.contains(prefix)) {
                        shareAccountFragment.binding.mAmountEditText
                            .filters = arrayOf<InputFilter>(AmountInputFilter())
                    } else {
                        shareAccountFragment.binding.mAmountEditText.filters = arrayOf<InputFilter>()
                    }
                }
                // Non-empty text is shown at 24sp, and empty text at 16sp.
                shareAccountFragment.binding.mAmountEditText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    24f
                )
            } else {
                shareAccountFragment.binding.mAmountEditText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
            }

            // Runs for empty and non-empty text alike, undoing the error background and footer
            // that IdInfoCallback sets on this container.
            shareAccountFragment.binding
                .mContainer
                .setBackgroundResource(R.drawable.edittext)
            shareAccountFragment.binding.mFooterText.setGone()
            shareAccountFragment.validateInputs()
        }
    }
}
