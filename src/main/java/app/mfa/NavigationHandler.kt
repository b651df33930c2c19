/*
 * Dispatches navigation and MFA callbacks for several screens, casting input and param to the
 * types each order expects and returning Unit from every branch. Order 0 turns a non-transactional
 * MFA result into a success message, a biometric prompt or an error dialog. Order 2 copies screen
 * contents into the login activity's shared items list and starts the session load. The remaining
 * orders finish the current screen or move away from it.
 */
package app.mfa

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import activation.CoroutineLauncher
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import account.onboarding.loadSessionCoroutine2
import app.util.getCurrentActivity
import com.garvanix.android.models.MFANonTransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.maf.dialog_message.NotFilipinoCitizenActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.verify_user.NonExistingUserActivity
import kotlin.Unit

// One callback class shared by several screens; order selects which one this instance serves.
class NavigationHandler(
    val input: Any,
    val order: Int
) : (Any) -> Any
{
    override fun invoke(param: Any): Any
    {
        // Any order outside 0 to 3 reaches the else branch; a mismatched param or input type
        // throws ClassCastException.
        return when (order)
        {

            0 ->
            {
                val mfaTransactional = param as MFANonTransactional
                val dialog = input as TransactionConfirmationDialog

                // A non-empty message takes precedence over the transaction type: the dialog
                // reports success and finishes without any biometric step.
                if (mfaTransactional.message.length > 0) {
                    dialog.showSuccessAndFinish(mfaTransactional.message)
                } else {
                    when (mfaTransactional.getTransactionType()) {
                        MFA_TRANSACTION_TYPE.BIOMETRICS -> {
                            val gdpr = DeviceIdProvider.getDeviceId()
                            // The current activity must be an AppCompatActivity or the cast
                            // throws. The listener is built around the same dialog that received
                            // the result.
                            val activity = getCurrentActivity()
                            BiometricAuthenticator.authenticate(
                                gdpr,
                                activity as AppCompatActivity,
                                BiometricAuthListener(dialog)
                            )
                        }
                        else -> {
                            // Any type other than BIOMETRICS, combined with an empty message, ends
                            // in an error dialog with a fixed message.
                            ErrorDialogManager.showErrorDialogWithDefaults(
                                null,
                                hhk.g_2.a(17381),
                                null,
                                null,
                                13
                            )
                        }
                    }
                }
                Unit
            }
            1 -> {
                param as Unit
                (input as SignUpActivity).finish()
                Unit
            }
            2 -> {
                val contents = param as List<ScreenContentsData>
                val activity = input as LoginActivityV2
                // Each entry is copied field by field into a new object and appended. The list is
                // not cleared, so two calls with three entries each leave six. DataLoadHandler
                // kind 2 passes this same list to the next screen.
                for (data in contents) {
                    activity.items.add(
                        ScreenContentsData(data.id, data.code, data.value, data.dataType, data.createdAt, data.updatedAt)
                    )
                }
                val viewModel = activity.viewModel
                // The loading flag is set to true before the session coroutine is launched.
                viewModel.isLoading.setValue(true)
                viewModel.loadSessionCoroutine2()
                Unit
            }
            3 -> {
                param as Unit
                val activity = input as NotFilipinoCitizenActivity
                // Two key values pick onboarding or the dashboard; any other key leaves the user
                // on this screen.
                when (activity.contentKey) {
                    hhk.g_2.a(17376) -> activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                    hhk.g_2.a(17377) -> activity.startActivity(Intent(activity, DashboardActivity::class.java))
                    else -> Unit
                }
                Unit
            }
            else ->
            {
                param as Unit
                val activityContext = input as NonExistingUserActivity
                activityContext.startActivity(Intent(activityContext, OnBoardingBSPActivity::class.java))
                // finishAffinity closes this activity and those beneath it in the same task, so
                // Back from OnBoardingBSPActivity does not return here.
                activityContext.finishAffinity()
                Unit
            }
        }
    }
}
