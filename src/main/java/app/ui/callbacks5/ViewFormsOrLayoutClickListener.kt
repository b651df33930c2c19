/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 replaces the UitfFragment's content
 * with a new AgreementFormsFragment and dismisses its tooltip. Any other kind passes the
 * CreditCardDetailFragment's info layout and its balloon to ViewPostUtil.postAction.
 */
package app.ui.callbacks5

import android.view.View
import app.billers.dialogs.ViewPostUtil
import app.creditcard.CreditCardDetailFragment
import app.ui3.ReplaceableFragment
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsFragment

class ViewFormsOrLayoutClickListener(
    val target: ReplaceableFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = AgreementFormsFragment()
                val owner = target as UitfFragment
                owner.replaceFragment(fragment)
                owner.tooltip.dismiss()
            }
            else -> {
                // A target whose type does not match the kind makes this cast throw
                // ClassCastException.
                val fragment = target as CreditCardDetailFragment
                ViewPostUtil.postAction(fragment.binding.infoLayout, fragment.getBalloon())
            }
        }
    }
}
