/*
 * Handles the result of a launched activity for the transfer fragment. On success it opens the
 * proximity scan dialog; otherwise it shows a short toast and does nothing more.
 */
package elmevo

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultCodeCallback(private val fragment: TransferFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val contentData = TransferFragment.contentData
            val scanFragment = ProximityScanFragment()
            // The scan fragment reads its content from a companion field, so the content must be
            // copied there before showDialog runs.
            ProximityScanFragment.contentData = contentData
            fragment.showDialog(scanFragment)
        } else {
            Toast.makeText(fragment.requireContext(), hhk.g_2.a(17114), Toast.LENGTH_SHORT).show()
        }
    }
}
