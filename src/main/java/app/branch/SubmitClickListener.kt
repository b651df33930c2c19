package app.branch

import android.view.View

/**
 * BranchSelectionFragment's submit tap: the screen's request, the session clear of its view model
 * (SessionViewModel.logout, through SessionClearer); the answer arrives on successEvent/errorEvent.
 */
class SubmitClickListener(private val fragment: BranchSelectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.logout()
    }
}
