package app.ui.callbacks5

import android.view.View
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsFragment

/**
 * Replaces the UitfFragment's content with a new AgreementFormsFragment, then dismisses its
 * tooltip.
 */
class ViewFormsClickListener(val owner: UitfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = AgreementFormsFragment()
        owner.replaceFragment(fragment)
        owner.tooltip.dismiss()
    }
}
