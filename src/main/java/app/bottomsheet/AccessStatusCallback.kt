/*
 * Handles the result delivered to one of four screens, chosen by _type: 0 for a User login result
 * on PasswordDialogFragment, 1 for UITFWaiverSuitabilityResultActivity, 2 for an
 * MFACardlessWithdrawal on CardlessWithdrawalConfirmActivity, and any other value for an error
 * message on ScheduledTransferDialog. Each branch casts _parent and the data to the types it
 * expects, so a mismatched pair fails with ClassCastException. The login branch writes encoded
 * preference values, then shows dialogs, enqueues WorkManager jobs or starts activities depending
 * on the challenge and access status.
 */
package app.bottomsheet

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.auth.ErrorDialogManager
import app.auth.ToastUtils
import app.banking.sheets.DeleteResultAction
import app.banking.sheets.ScheduledTransferDialog
import app.biometrics.BiometricTokenLauncher
import app.cardless.mfa.CardlessMfaDialogFragment
import app.session.AccountPrefs
import app.session.PrefsHolder as GlobalPreferenceAccess
import app.session.PreferenceWriter
import app.session.SessionPrefs
import storage.PreferenceStore
import app.ui4.ToastFactory
import app.ui.callbacks5.UitfFragment
import com.garvanix.android.R
import com.garvanix.android.models.ACCESS_STATUS
import com.garvanix.android.models.MFACardlessWithdrawal
import com.garvanix.android.models.User
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui.terms.TermsUpdateDialogFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity
import com.garvanix.android.workmanager.worker.biometrics.DisableBiometricsWorker
import com.garvanix.android.workmanager.worker.force_change_password.ForceChangePasswordWorker
import kotlinx.coroutines.launch

/**
 * _parent is held as Any and _type picks both its expected runtime type and the branch;
 * implementing Function1 lets an instance serve wherever an (Any) -> Unit callback is expected.
 */
class AccessStatusCallback(
    val _parent: Any,
    val _type: Int
) : Function1<Any, Unit> {
    
    override fun invoke(dataObj: Any) {
        when (_type) {
            0 -> {
                val dialog = _parent as PasswordDialogFragment
                val data = dataObj as User

                // A pending challenge takes precedence: when present, the access status is never
                // checked, and the dialog is always dismissed after the next step is chosen.
                if (data.challenge != null) {
                    // A challenge with a null transactionId still stores the fallback string, so
                    // the preference write always happens in this branch.
                    val challenge = data.challenge?.transactionId ?: hhk.g_2.a(15531)
                    // Key and value both pass through PreferenceStore encoding; apply() updates
                    // the in-memory preferences at once and writes to disk later.
                    GlobalPreferenceAccess.prefs.sharedPreferences.edit()
                        .putString(PreferenceStore.encodeKey(hhk.g_2.a(15532)), PreferenceStore.encodeValue(GlobalPreferenceAccess.prefs, challenge))
                        .apply()

                    // The login token, or the fallback when it is null, goes under a second
                    // encoded key through the shared helper instead of a direct edit chain.
                    PreferenceWriter.saveStringPreference(
                        GlobalPreferenceAccess.prefs,
                        data.loginToken ?: hhk.g_2.a(15531),
                        GlobalPreferenceAccess.prefs.sharedPreferences.edit(),
                        PreferenceStore.encodeKey(hhk.g_2.a(15533))
                    )

                    // A null from getString is folded into the fallback too, so the check below
                    // only separates empty from non-empty.
                    val storedValue = GlobalPreferenceAccess.prefs.getString(hhk.g_2.a(15534), hhk.g_2.a(15531)) ?: hhk.g_2.a(15531)
                    // The challenge dialog is shown through the parent fragment manager because
                    // this dialog is dismissed right afterwards; an empty value calls
                    // submitPassword() instead.
                    if (storedValue.isNotEmpty()) {
                        val mfaDialog = MultiFactorAuthenticationChallengeDialogFragment()
                        mfaDialog.show(dialog.getParentFragmentManager(), mfaDialog.tag)
                    } else {
                        dialog.submitPassword()
                    }
                    dialog.dismiss()
                } else {
                    when (data.getAccessStatusValue()) {
                        ACCESS_STATUS.ACTIVE -> {
                            // pruneWork() runs before any new unique work is enqueued below.
                            dialog.biometricManager.pruneWork()

                            // With this flag set, a returned token is saved both to preferences
                            // and activated through BiometricTokenLauncher. A null token schedules
                            // DisableBiometricsWorker instead.
                            if (AccountPrefs.prefs.getBoolean(hhk.g_2.a(15537), false)) {
                                val biometricToken = data.generatedBiometricToken
                                if (biometricToken != null) {
                                    AccountPrefs.prefs.sharedPreferences.edit()
                                        .putString(PreferenceStore.encodeKey(hhk.g_2.a(15540)), PreferenceStore.encodeValue(AccountPrefs.prefs, biometricToken))
                                        .apply()
                                    BiometricTokenLauncher.launch(dialog.requireContext(), biometricToken)
                                } else {
                                    // APPEND_OR_REPLACE chains this job after pending work of the
                                    // same name, or starts a new chain if that one failed or was
                                    // cancelled; CONNECTED holds it until a network is available.
                                    WorkManager.getInstance(dialog.requireContext())
                                        .enqueueUniqueWork(hhk.g_2.a(15541), ExistingWorkPolicy.APPEND_OR_REPLACE, OneTimeWorkRequest.Builder(DisableBiometricsWorker::class.java).setConstraints(
                                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                                        ).build())
                                }
                            } else {
                                // REPLACE cancels any pending work under this name, so only the
                                // newest request runs.
                                WorkManager.getInstance(dialog.requireContext())
                                    .enqueueUniqueWork(hhk.g_2.a(15542), ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.Builder(ForceChangePasswordWorker::class.java).setConstraints(
                                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                                    ).build())
                            }

                            // The icon toast depends on a separate global flag and is independent
                            // of the biometric outcome above.
                            if (GlobalPreferenceAccess.prefs.getBoolean(hhk.g_2.a(15543), false)) {
                                ToastUtils.showIconToast(dialog.requireActivity(), hhk.g_2.a(15545), 2131231246)
                            }

                            // Outdated terms swap this dialog for the terms dialog and skip both
                            // observer coroutines.
                            if (data.isTNCOutdated) {
                                val termsDialog = TermsUpdateDialogFragment()
                                termsDialog.show(dialog.getParentFragmentManager(), termsDialog.tag)
                                dialog.dismiss()
                            } else {
                                // The same account flag is read again to pick the observer; both
                                // run in lifecycleScope, so they are cancelled when the dialog's
                                // lifecycle is destroyed, and the dialog is not dismissed on this
                                // path.
                                if (AccountPrefs.prefs.getBoolean(hhk.g_2.a(15537), false)) {
                                    dialog.lifecycleScope.launch { WorkCompletionObserver(dialog).observe() }
                                } else {
                                    dialog.lifecycleScope.launch { WorkSucceededWatcher(dialog).watch() }
                                }
                            }
                        }
                        ACCESS_STATUS.RESET -> {
                            dialog.showPasswordError()
                            dialog.updateSubmitState()
                            dialog.dismiss()
                            // Written with apply() before the activity starts, so the new value is
                            // already readable in memory when that screen opens.
                            SessionPrefs.prefs.sharedPreferences.edit()
                                .putString(PreferenceStore.encodeKey(hhk.g_2.a(15535)), PreferenceStore.encodeValue(SessionPrefs.prefs, hhk.g_2.a(15536)))
                                .apply()
                            dialog.startActivity(Intent(dialog.getActivity(), NominateNewPasswordActivity::class.java))
                        }
                        // Same steps as RESET except that no session value is written and
                        // ResetPasswordActivity opens instead.
                        ACCESS_STATUS.LOCKED -> {
                            dialog.showPasswordError()
                            dialog.updateSubmitState()
                            dialog.dismiss()
                            dialog.startActivity(Intent(dialog.getActivity(), ResetPasswordActivity::class.java))
                        }
                        ACCESS_STATUS.UNKNOWN -> {
                            // intentionally empty
                        }
                    }
                }
            }
            1 -> {
                val activity = _parent as UITFWaiverSuitabilityResultActivity
                // hasDashboardNav is set before the transaction, so the fragment already has it
                // when created.
                val uitfFragment = UitfFragment()
                uitfFragment.hasDashboardNav = true

                val txnManager = activity.getSupportFragmentManager()
                // addToBackStack(null) lets Back pop the fragment and return to the activity's own
                // content.
                txnManager.beginTransaction().add(R.id.uitfFragmentContainer, uitfFragment).addToBackStack(null).commit()

                ToastFactory.makeToast(activity, hhk.g_2.a(15528)).show()
            }
            2 -> {
                val mfaData = dataObj as MFACardlessWithdrawal
                val activity = _parent as CardlessWithdrawalConfirmActivity
                // The summary is changed in place, so the reference number also reaches the dialog
                // through paymentSummary.
                activity.summary.refNo = mfaData.refNo
                // Both limits must be non-null; otherwise !! throws NullPointerException before
                // any dialog is created.
                val latitude = activity.lowerLimit!!
                val longitude = activity.upperLimit!!

                val mfaDialog = CardlessMfaDialogFragment()
                mfaDialog.paymentSummary = activity.summary
                mfaDialog.latitude = latitude
                mfaDialog.longitude = longitude
                mfaDialog.show(activity.supportFragmentManager, mfaDialog.getTag())
            }
            else -> {
                // The error text must arrive as a String; DeleteResultAction wraps the dialog as
                // the default action.
                val errMsg = dataObj as String
                val activity = _parent as ScheduledTransferDialog
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = errMsg,
                    defaultAction = DeleteResultAction(activity)
                )
            }
        }
    }
}
