/*
 * A callback whose target type is fixed by kind: for the first agreement screen it agrees with
 * flags (1, 0, 0, 0) or disagrees depending on lastAction, and for the advertise fragment it
 * starts validateOtpAction in the view model's scope.
 */
package agreement

import androidx.lifecycle.viewModelScope
import app.ui5.AdvertiseFragment
import app.auth.DeviceIdProvider
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import kotlinx.coroutines.launch
import app.session.AccountPrefs
import app.transfer.viewmodel.validateOtpAction
import StringLookup.StringTable

class AgreementActionCallback(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind 0 handles the agreement screen; any other kind handles the advertise fragment
        if (this.kind == 0) {
            // target and kind must agree, or this cast throws ClassCastException.
            val activity = this.target as UITFAgreement1Activity
            val lastAction = activity.viewModel.lastAction
            if (lastAction == StringTable.get(7965)) {
                activity.viewModel.agreeTnc(1, 0, 0, 0)
            } else if (lastAction == StringTable.get(7966)) {
                val viewModel = activity.viewModel
                val prefs = AccountPrefs.prefs
                val defaultValue = StringTable.get(7968)
                viewModel.disagreeTnc(prefs.getString(StringTable.get(7967), defaultValue) ?: defaultValue)
            }
        } else {
            val fragment = this.target as AdvertiseFragment
            val viewModel = fragment.viewModel
            val sessionId = fragment.sessionId
            val deviceId = DeviceIdProvider.getDeviceId()
            // lastAction and loading are set before launch, so they are already in place when
            // validateOtpAction starts.
            viewModel.lastAction = StringTable.get(7964)
            viewModel.loading.value = true
            // A null sessionId is passed on as an empty string.
            viewModel.viewModelScope.launch { validateOtpAction(viewModel, sessionId ?: "", deviceId) }
            // exitAfterTimeout is called right after launching, without waiting for validation to
            // finish.
            fragment.exitAfterTimeout()
        }
    }
}
