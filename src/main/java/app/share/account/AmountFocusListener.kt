/*
 * Switches the amount field between an editing look and a resting look as it gains or loses focus,
 * then asks the fragment to revalidate. On focus the caret moves to the end and the text grows to
 * 24sp when the field is not empty, the footer hides and the container takes the dark blue border.
 * On blur a suffix is appended when missing, the border turns pink and the text drops to 16sp.
 */
package app.share.account

import android.util.TypedValue
import android.view.View
import com.garvanix.android.R
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.util.setGone
import app.util.trimmedText

class AmountFocusListener(
    private val fragment: ShareAccountFragment
) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when {
            hasFocus -> {
                fragment.binding.mAmountEditText.apply {
                    // An empty field keeps its current size and selection, so only a field with
                    // text gets the larger 24sp size.
                    if (fragment.binding.mAmountEditText.length()>0) {
                        fragment.binding.mAmountEditText.setSelection(fragment.binding.mAmountEditText.length())
                        fragment.binding.mAmountEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }
                    fragment.binding.mFooterText.setGone()
                    fragment.binding.mContainer.setBackgroundResource(R.drawable.bg_thin_dark_blue_border)
                }
            }
            else -> {
                // The contains check is case-sensitive and works on trimmed text, so surrounding
                // spaces are dropped when the value of hhk.g_2.a(17224) is appended. It runs only
                // when hhk.g_2.a(17223) is absent.
                if (!fragment.binding.mAmountEditText.trimmedText().contains(hhk.g_2.a(17223), false)){
                    fragment.binding.mAmountEditText.apply {
                        setText(fragment.binding.mAmountEditText.trimmedText() + hhk.g_2.a(17224))
                    }
                }
                fragment.binding.mContainer.setBackgroundResource(R.drawable.bg_thin_pink_border)
                fragment.binding.mAmountEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
        // This runs after both branches have changed the view, so validation sees the text with
        // any appended suffix.
        fragment.validateInputs()
    }

}
