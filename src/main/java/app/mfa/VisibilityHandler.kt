/*
 * Updates screen state from callbacks by kind. It binds a received transaction into the
 * confirmation dialog, shows error text, opens onboarding or the dashboard, or locks the
 * non-existing-user form. Each branch casts its param and returns Unit. The else branch disables
 * three inputs and shows rootLayout, which DataLoadHandler's else branch reverses.
 */
package app.mfa

import android.content.Intent
import app.auth.ErrorDialogManager
import app.login2.DeviceInfoReporter as LoginErrorCallback
import app.mfa.qr.MfaPaymentConfirmFragment
import sheets.TransferDialogFragment
import app.util.ViewUtils
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.verify_user.NonExistingUserActivity
import kotlin.Unit

// One callback class shared by several screens; kind selects which one this instance serves.
class VisibilityHandler(
    val target: Any,
    val kind: Int
) : (Any) -> Any
{
    override fun invoke(param: Any): Any
    {
        return when (kind)
        {
            0 ->
            {
                val t = param as Transaction
                val dialog = target as TransactionConfirmationDialog
                // The transaction is assigned before bindFormData and showActionButtons run, so
                // both calls see the new value rather than the previous one.
                dialog.transaction = t
                dialog.bindFormData()
                dialog.showActionButtons()
                Unit
            }
            1 ->
            {
                param as String
                (target as MfaPaymentConfirmFragment).showError(param)
                Unit
            }
            2 ->
            {
                val message = param as String
                // The current dialog is dismissed first, so only the new error dialog remains; its
                // callback is built on the login activity.
                ErrorDialogManager.dismissCurrentDialog()
                ErrorDialogManager.showErrorDialogWithDefaults(
                    null,
                    message,
                    null,
                    LoginErrorCallback(target as LoginActivityV2),
                    5
                )
                Unit
            }
            3 ->
            {
                param as Unit
                val bsr = target as TransferDialogFragment
                // Only two text values navigate; any other text does nothing.
                when (bsr.text) {
                    hhk.g_2.a(17391) -> bsr.startActivity(Intent(bsr.activity, OnBoardingActivity::class.java))
                    hhk.g_2.a(17392) -> bsr.startActivity(Intent(bsr.activity, DashboardActivity::class.java))
                    else -> Unit
                }
                Unit
            }
            else ->
            {
                param as Unit
                val bs = target as NonExistingUserActivity
                // A missing binding throws instead of leaving the fields editable.
                val bindings = bs.binding
                    ?: throw UninitializedPropertyAccessException(hhk.g_2.a(17389))
                bindings.inputField3.setEnabled(false)
                bindings.inputField2.setEnabled(false)
                bindings.inputField1.setEnabled(false)
                ViewUtils.show(bindings.rootLayout)
                Unit
            }
        }
    }
}
