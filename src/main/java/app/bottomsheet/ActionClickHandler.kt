/*
 * Runs the follow-up for an action string on the password sheet: one substring opens password
 * reset, another shows loading, and otherwise a pending biometric attempt just closes the sheet.
 */
package app.bottomsheet

import android.content.Intent
import android.view.View
import app.text.StringUtils
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class ActionClickHandler(val action: String, val fragment: PasswordDialogFragment) : Function0<Unit> {
    override fun invoke() {
        if (StringUtils.contains(action, hhk.g_2.a(15566))) {
            fragment.showPasswordError()
            fragment.updateSubmitState()
            fragment.dismiss()
            fragment.startActivity(Intent(fragment.getActivity(), ResetPasswordActivity::class.java))
        } else if (StringUtils.contains(action, hhk.g_2.a(15567))) {
            fragment.viewModel.loading.value = true
            fragment.requireView().visibility = View.VISIBLE
        } else if (fragment.biometricPending) {
            fragment.dismiss()
        }
    }
}
