/*
 * Receives an activity result, switches the fragment to its loading state, and hands the result
 * code and data to ixsafenWorkflow with a WorkflowResultListener for the fragment.
 */
package account

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class IxsafenResultCallback(private val fragment: IdTypeSelectionFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        fragment.showLoadingState()
        fragment.ixsafenWorkflow?.handleActivityResult(resultCode, result.data, IdTypeSelectionFragment.WorkflowResultListener(fragment))
    }
}
