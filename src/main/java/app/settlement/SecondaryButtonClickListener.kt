package app.settlement

import android.view.View
import app.util.hideKeyboard

/**
 * The settlement success sheet's secondary button (kind 1, the one made): it closes the sheet without
 * going on, as its dismiss and close buttons do (the keyboard is hidden first, while the sheet is
 * still shown).
 */
class SecondaryButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as SettlementSuccessDialogFragment
        fragment.hideKeyboard()
        fragment.dismiss()
    }
}
