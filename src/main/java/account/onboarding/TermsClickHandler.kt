/*
 * Calls agreeToTnc or disagreeToTnc, depending on which of two fixed lookups the view model's
 * tncChoice equals; any other value does nothing.
 */
package account.onboarding

import com.garvanix.android.ui.mobile_account_application.TermsActivityV2

class TermsClickHandler(
    private val activity: TermsActivityV2
) : () -> Unit {

    override fun invoke() {
        when (activity.viewModel.tncChoice) {
            hhk.g_2.a(513) -> activity.viewModel.agreeToTnc()
            hhk.g_2.a(514) -> activity.viewModel.disagreeToTnc()
        }
    }
}
