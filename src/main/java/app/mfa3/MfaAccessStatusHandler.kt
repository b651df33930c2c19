/*
 * Implements three unrelated callbacks in one function object, chosen by kind, and each branch
 * casts target and the argument to fixed types, so a mismatch throws ClassCastException. Kind 0
 * handles a User's access status on the challenge dialog. For an active user it shows a toast and
 * then either settles the biometric token or queues background work. After that it shows the terms
 * dialog or starts a coroutine in the dialog's lifecycleScope. Kind 1 shows an error dialog for
 * the device-unregister confirmation screen, and every other kind styles a span builder and chains
 * three more block callbacks onto it.
 */
package app.mfa3

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.auth.ErrorDialogManager
import app.auth.ToastUtils
import app.biometrics.BiometricTokenLauncher
import app.collections.CollectionUtils2 as CollectionUtils
import app.res.ResourceCompat
import activation.CoroutineLauncher
import app.fragment.actions.PayViaQrFragment
import app.qrscan.CallbackRouter
import app.qrscan.ResponseHandler
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.spans.SpannableBuilder
import app.spans.appendBlock
import storage.PreferenceStore
import app.ui.account.ActionThunk
import androidx.work.WorkManager as WorkManagerHelper
import com.garvanix.android.models.ACCESS_STATUS
import com.garvanix.android.models.User
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui.terms.TermsUpdateDialogFragment
import com.garvanix.android.workmanager.worker.biometrics.DisableBiometricsWorker
import com.garvanix.android.workmanager.worker.force_change_password.ForceChangePasswordWorker

// kind selects which of the callbacks below this instance implements
class MfaAccessStatusHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The argument type depends on kind: a User for 0, a String for 1, and a SpannableBuilder for
     * any other value. Every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
        0 -> {
            val user = p1 as User
            val fragment = target as MultiFactorAuthenticationChallengeDialogFragment
            when (user.getAccessStatusValue()) {
                ACCESS_STATUS.ACTIVE -> {
                    ToastUtils.showIconToast(fragment.requireActivity(), StringLookup.StringTable.get(3988), 2131231246)
                    // With biometrics on, this step decides which token to launch with or whether
                    // to queue the disable work. With biometrics off, the force-change-password
                    // work is queued instead.
                    if (AccountPrefs.isBiometricsEnabled()) {
                        // When the preference under entry 3991 holds a non-empty value, that value
                        // is copied into the biometric token and the preference is then
                        // overwritten with entry 3992, the same value used as its read default.
                        if ((AccountPrefs.prefs.getString(StringLookup.StringTable.get(3991), StringLookup.StringTable.get(3992)) ?: StringLookup.StringTable.get(3992)).length != 0) {
                            AccountPrefs.setBiometricToken(AccountPrefs.prefs.getString(StringLookup.StringTable.get(3991), StringLookup.StringTable.get(3992)) ?: StringLookup.StringTable.get(3992))
                            PreferenceWriter.saveStringPreference(
                                AccountPrefs.prefs,
                                StringLookup.StringTable.get(3992),
                                AccountPrefs.prefs.sharedPreferences.edit(),
                                PreferenceStore.keyFor(StringLookup.StringTable.get(3991)))
                        }
                        // A token carried on the User is used before the stored one. The
                        // disable-biometrics work is queued only when the User has no token and
                        // the stored token is empty.
                        val generatedBiometricToken = user.generatedBiometricToken
                        if (generatedBiometricToken != null) {
                            BiometricTokenLauncher.launch(
                                fragment.requireActivity(),
                                generatedBiometricToken)
                        } else  if (AccountPrefs.getBiometricToken().length == 0) {
                            // With APPEND_OR_REPLACE, unique work under this name chains onto a
                            // pending request of the same name, or replaces it if that chain
                            // failed or was cancelled. The constraints require only a connected
                            // network and set no content URI triggers.
                            WorkManagerHelper.getInstance(fragment.requireActivity()).enqueueUniqueWork(
                                StringLookup.StringTable.get(3993),
                                ExistingWorkPolicy.APPEND_OR_REPLACE,
                                OneTimeWorkRequest.Builder(DisableBiometricsWorker::class.java).setConstraints(
                                    Constraints(
                                        NetworkType.CONNECTED,
                                        false,
                                        false,
                                        false,
                                        false,
                                        -1L,
                                        -1L,
                                        CollectionUtils.toSet(LinkedHashSet<Constraints.ContentUriTrigger>()))).build())
                        } else {
                            BiometricTokenLauncher.launch(
                                fragment.requireActivity(),
                                AccountPrefs.getBiometricToken())
                        }
                    } else {
                        // REPLACE cancels any pending request under this name before queuing the
                        // new one, so repeated active logins leave a single force-change-password
                        // request.
                        WorkManagerHelper.getInstance(fragment.requireActivity()).enqueueUniqueWork(
                            StringLookup.StringTable.get(3994),
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.Builder(ForceChangePasswordWorker::class.java).setConstraints(
                                Constraints(
                                    NetworkType.CONNECTED,
                                    false,
                                    false,
                                    false,
                                    false,
                                    -1L,
                                    -1L,
                                    CollectionUtils.toSet(LinkedHashSet<Constraints.ContentUriTrigger>()))).build())
                    }
                    // This runs after the token step whatever its outcome. Outdated terms take
                    // priority: the terms dialog is shown on the parent fragment manager before
                    // this dialog is dismissed, and neither coroutine is started.
                    if (user.isTNCOutdated) {
                        TermsUpdateDialogFragment().also { dialog -> dialog.show(fragment.getParentFragmentManager(), dialog.getTag()) }
                        fragment.dismiss()
                    } else if (AccountPrefs.isBiometricsEnabled()) {
                        // Biometrics enabled is read again here, after the token step, to choose
                        // between collectWorkStatus and collectNavigation.
                        CoroutineLauncher.launch(fragment.lifecycleScope,
                            block = { collectWorkStatus(fragment) })
                    } else {
                        CoroutineLauncher.launch(fragment.lifecycleScope,
                            block = { collectNavigation(fragment) })
                    }
                }
                // RESET and LOCKED both dismiss the dialog before starting the next screen, and
                // they use the dialog's host activity as the Intent context.
                ACCESS_STATUS.RESET -> {
                    fragment.dismiss()
                    fragment.startActivity(Intent(fragment.getActivity(), NominateNewPasswordActivity::class.java))
                }
                ACCESS_STATUS.LOCKED -> {
                    fragment.dismiss()
                    fragment.startActivity(Intent(fragment.getActivity(), ResetPasswordActivity::class.java))
                }
                // UNKNOWN leaves the dialog open and does nothing.
                ACCESS_STATUS.UNKNOWN -> {}
            }
            return Unit
        }

        // The error dialog's default action delegates to ActionThunk with kind 0 on the same
        // activity.
        1 -> {
            val message = p1 as String
            val activity = target as LoginUnregisterDeviceConfirmActivity
            ErrorDialogManager.showErrorDialog(
                message = message,
                defaultAction = { ActionThunk(activity, 0)() })
            return Unit
        }

        else -> {
            // The builder gets its color and font before the text is added. Three blocks then
            // follow in order, and the MfaViewUpdater block with kind 2 appends a scaled image.
            val builder = p1 as SpannableBuilder
            val fragment = target as PayViaQrFragment
            builder.color = fragment.requireContext().getColor(2131100069)
            builder.image = ResourceCompat.getFont(fragment.requireContext(), 2131296278)
            builder.text(StringLookup.StringTable.get(3984))
            appendBlock(builder, MfaViewUpdater(fragment, 2))
            appendBlock(builder, ResponseHandler(fragment, 1))
            appendBlock(builder, CallbackRouter(fragment, 1))
            return Unit
        }
        }
    }
}
