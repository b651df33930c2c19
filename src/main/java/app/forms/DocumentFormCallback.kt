package app.forms

import app.auth.ErrorDialogManager
import app.util.hideKeyboard
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity

/**
 * Shared event callback whose behaviour is chosen by [kind]; [target] is the screen it acts on.
 * Kind 0 opens the country-of-birth list of OverseasStep1Fragment; any other kind shows a failure
 * message of BraleFenCodeActivity.
 */
class DocumentFormCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                with(target as OverseasStep1Fragment) {
                    hideKeyboard(this)
                    // Filtering with null resets the filter, so the dropdown lists every country.
                    countryOfBirthAdapter.filter.filter(null)
                    binding.suggestOne.showDropDown()
                }
            }

            else -> {
                val activity = target as BraleFenCodeActivity
                // The dialog's action sends the request that failed again, picked by the status
                // set when it was sent.
                ErrorDialogManager.showErrorDialog(message = p1 as String, defaultAction = {
                    when (activity.viewModel.status) {
                        "validate_onboarding_oac" -> activity.validateCode()
                        "resend_onboarding_oac" -> activity.resendCode()
                    }
                })
            }
        }
    }
}
