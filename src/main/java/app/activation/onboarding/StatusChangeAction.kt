/*
 * Runs the activity's next step from viewModel.status: one StringTable entry triggers
 * validateCode(), another triggers resendCode(), and any other status does nothing.
 */
package app.activation.onboarding

import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import strings.StringTable

internal class StatusChangeAction(
    private val activity: BraleFenCodeActivity
) : Function0<Unit> {
    override fun invoke() {
        val status = activity.viewModel.status
        when {
            status == StringTable.get(27166) -> activity.validateCode()
            status == StringTable.get(27167) -> activity.resendCode()
        }
    }
}
