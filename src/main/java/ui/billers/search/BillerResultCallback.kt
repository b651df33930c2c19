package ui.billers.search

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Return from the add or edit screen (ViewClickListener 2's and BillerFormCallback 1's launches):
 * the saved billers are loaded again, since the screen may have saved one. Neither screen sets a
 * result code, so none is read.
 */
class BillerResultCallback(private val fragment: ManageSavedBillersFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.viewModel.refresh()
    }
}
