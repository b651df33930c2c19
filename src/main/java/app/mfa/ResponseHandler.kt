/*
 * Forwards one-argument callbacks to screen methods by kind, checking param's type with a cast and
 * returning Unit. Kind 3 stores a generated token's reference number in preferences, then asks the
 * login view model for screen contents. Kind 4 styles a span with a transaction's start date,
 * mirroring the end-date span in DataLoadHandler kind 4. The other kinds hand a fixed response, an
 * MFA result, an OTP confirmation click or a continue action to their targets.
 */
package app.mfa

import android.view.View
import storage.PreferenceStore
import app.di.component.DecelerateAnimatorProvider
import app.mfa.qr.MfaPaymentConfirmFragment
import app.otp.OtpDialogFragment
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.spans.SpannableBuilder
import app.util.getAppContext
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.GenerateTokenData
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.manage.ManageTransactionDetails
import com.garvanix.android.ui.verify_user.NonExistingUserActivity
import kotlin.Unit

// One callback class shared by several screens; kind selects which one this instance serves.
class ResponseHandler(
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
                // Only Unit is accepted; any other param throws before the dialog proceeds with
                // the CONCERN response.
                param as Unit
                (target as TransactionConfirmationDialog).proceedWithResponse(TransactionResponse.CONCERN)
                Unit
            }
            1 ->
            {
                param as MFATransactional
                (target as MfaPaymentConfirmFragment).handleMfaTransactional(param)
                Unit
            }
            2 ->
            {
                // The clicked View is only type-checked; confirmOtp takes no argument.
                param as View
                (target as OtpDialogFragment).confirmOtp()
                Unit
            }
            3 ->
            {
                val data = param as GenerateTokenData
                val refNoString = data.refno.toString()
                // A null AccountPrefs instance throws here, so neither the save nor
                // loadScreenContents happens.
                val prefs = AccountPrefs.instance
                    ?: throw UninitializedPropertyAccessException(hhk.g_2.a(17217))
                val editor = prefs.sharedPreferences.edit()
                // The reference number is written before loadScreenContents is called, so the save
                // comes before the login step resumes.
                PreferenceWriter.saveStringPreference(
                    prefs,
                    refNoString,
                    editor,
                    PreferenceStore.buildKey(hhk.g_2.a(17216))
                )
                (target as LoginActivityV2).viewModel.loadScreenContents()
                Unit
            }
            4 ->
            {
                param as SpannableBuilder
                param.color = DecelerateAnimatorProvider.colorOf(
                    param,
                    hhk.g_2.a(17214),
                    2131100078
                )
                param.typeface = ResourceCompat.getFont(
                    getAppContext(),
                    2131296271
                )
                val msgData = (target as ManageTransactionDetails).manageData
                // Without manageData, a fixed fallback string is shown in place of the start date.
                param.text = if (msgData != null) msgData.startDate else hhk.g_2.a(17215)
                Unit
            }
            else ->
            {
                // Any kind outside 0 to 4 ends here and calls onContinue on the non-existing-user
                // screen.
                param as Unit
                (target as NonExistingUserActivity).onContinue()
                Unit
            }
        }
    }
}
