/*
 * Packs a deferred action into a no-argument function that can be run later. The id picks the
 * action, and the stored instance is cast to the type that action expects.
 */
package app.activation2

import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity
import elmevo.ProximityScanFragment
import stringlookup.StringTable

// id picks the deferred action to run on the given instance
class ActivationTask(pvInst: Any, pvId: Int) : () -> Unit {

    private val id = pvId
    private val inst = pvInst

    override fun invoke() {
        when (id) {
            0 -> {
                val lvInst = inst as BraleFenCodeActivity
                // Compares the view model's current code with two looked-up values: one leads to
                // validation, the other to a resend, and any other value does nothing.
                when (lvInst.viewModel.currentCode) {
                    StringTable.lookup(14421) -> {
                        lvInst.validateCode()
                    }
                    StringTable.lookup(14422) -> {
                        lvInst.resendOnboardingCode()
                    }
                }
            }
            else -> {
                val lvInst = inst as ProximityScanFragment
                lvInst.binding.scannerView.setResultHandler(lvInst)
                lvInst.binding.scannerView.startCamera()
            }
        }
    }

}
