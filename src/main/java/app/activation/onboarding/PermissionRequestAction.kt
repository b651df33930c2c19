package app.activation.onboarding

import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.util.finishActivity
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import elmevo.ObveTraFragment
import strings.StringTable

// Kind 0: dismisses the activity's bottom sheet, then requests the permission through Dexter
// Other kinds: hands the ObveTraFragment to finishActivity
internal class PermissionRequestAction(
    private val target: Any,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless kind 0 is paired with an
                // BraleFenCodeActivity target.
                val activity = target as BraleFenCodeActivity
                activity.branchDialog.dismiss()
                val callback = app.activation.onboarding.DialogShowAction(activity, 0)
                val permissions = arrayListOf(StringTable.get(27176))
                // On grant the listener gets DialogShowAction kind 0, which shows
                // bottomSheetDialog; onSameThread delivers the callbacks on the calling thread.
                Dexter.withContext(activity)
                    .withPermissions(permissions)
                    .withListener(PermissionGrantListener(callback, activity))
                    .withErrorListener(PermissionErrorListener(activity))
                    .onSameThread()
                    .check()
            }
            else -> {
                // Every kind other than 0 lands here, so the target must be a
                // ObveTraFragment.
                finishActivity(target as ObveTraFragment)
            }
        }
    }
}
