package app.activation.onboarding

import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import elmevo.ProximityScanFragment

// Kind 0: shows the activity's BottomSheetDialog2
// Other kinds: asks ProximityScanFragment for the camera permission
internal class DialogShowAction(
    private val target: Any,
    private val kind: Int
) : Function0<Unit> {
    /**
     * Each kind needs its matching target type; a mismatched pair throws ClassCastException at the
     * cast.
     */
    override fun invoke() {
        when (kind) {
            0 -> (target as BraleFenCodeActivity).emailDialog.show()
            else -> (target as ProximityScanFragment).requestCameraPermission()
        }
    }
}
