package app.branch

import android.view.View

/**
 * BranchSelectionFragment's reset tap: leaves the screen without a choice, as the confirm dialog's
 * negative action does (FragmentAction kind 0 pops the back stack).
 */
class ResetClickListener(private val fragment: BranchSelectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        FragmentAction(fragment, 0).invoke()
    }
}
