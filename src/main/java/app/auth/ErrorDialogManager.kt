/*
 * Shows the app's error, success, loading and inactivity dialogs on whatever activity
 * getCurrentActivity returns, cast to AppCompatActivity. With no network, showErrorDialog shows
 * the offline sheet. Otherwise it tests the message against four string lists, and if none match,
 * errorCode picks a GlobalMessageDialog variant. Depending on the branch, the sheet's callback
 * runs defaultAction, or writes a preference and then runs retryAction. The server-error branch
 * instead leaves for DashboardActivity without a sheet. The latest sheet, loading dialog and
 * inactivity dialog are kept in the three public fields, which later calls overwrite.
 */
package app.auth

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.splash.SplashActivity
import androidx.work.WorkManager as WorkManagerHelper
import app.account.viewmodel.DeferredAction
import app.auth.mfa.BottomSheetShowListener as ExtraDelegate
import app.di.component.PreferenceWriter
import app.di.component.GlobalMessageDialog
import app.onboarding.ui.ActivationCodeSheet
import app.payee.dialog.NoOpCallback
import app.payee.dialog.PayeeConfirmDialog
import app.session.SessionPrefs
import app.ui3.Listener
import storage.PreferenceStore
import ui.inactivity.UserInactivityDialogFragment
import app.util.StringUtils
import app.util.getCurrentActivity
import app.util.hideKeyboard
import app.util.isNetworkAvailable

object ErrorDialogManager {
    /**
     * Loading dialog from showLoadingDialog. dismissCurrentDialog closes it but leaves the
     * reference set.
     */
    var currentDialog: AlertDialog? = null
    /**
     * Inactivity dialog last created by showTimedDialog.
     */
    var progressDialog: UserInactivityDialogFragment? = null
    /**
     * Bottom sheet last created by showErrorDialog or showSheet.
     */
    var currentSheet: BottomSheetDialogFragment? = null

    /**
     * showErrorDialog checks the four lists in declaration order, so a message matching several is
     * handled by the first, with force-logout first.
     */
    val  forceLogoutMessages = arrayListOf(
        StringLookup.StringTable.get(554),
        StringLookup.StringTable.get(555),
        StringLookup.StringTable.get(556),
        StringLookup.StringTable.get(552),
        StringLookup.StringTable.get(553),
        StringLookup.StringTable.get(557),
        StringLookup.StringTable.get(558)
    )
    val sessionMessages = arrayListOf(
        StringLookup.StringTable.get(561),
        StringLookup.StringTable.get(559),
        StringLookup.StringTable.get(560),
        StringLookup.StringTable.get(562),
        StringLookup.StringTable.get(563)
    )
    val maintenanceMessages = arrayListOf(StringLookup.StringTable.get(564))
    val serverErrorMessages = arrayListOf(
        StringLookup.StringTable.get(565),
        StringLookup.StringTable.get(566)
    )
    /**
     * showErrorDialog for callers that pass every argument or name some of them: each set bit of
     * [defaults] makes one argument take its default instead (1 errorCode, 2 message,
     * 4 defaultAction, 8 retryAction), as does a null or an argument left out.
     */
    @JvmStatic
    fun showErrorDialogWithDefaults(
        errorCode: String? = null,
        message: String? = null,
        defaultAction: Function0<*>? = null,
        retryAction: Function0<*>? = null,
        defaults: Int = 0
    ) {
        // Example: defaults = 5 (bits 1 and 4) sends an empty errorCode and NoOpCallbackA even
        // when both were passed, while message and retryAction pass through. The lambdas wrap a
        // Function0 of any return type into () -> Unit.
        showErrorDialog(
            errorCode = if (defaults and 1 != 0 || errorCode == null) "" else errorCode,
            message = if (defaults and 2 != 0 || message == null) "" else message,
            defaultAction = if (defaults and 4 != 0 || defaultAction == null) NoOpCallbackA() else { { defaultAction(); Unit } },
            retryAction = if (defaults and 8 != 0 || retryAction == null) NoOpCallbackB() else { { retryAction(); Unit } }
        )
    }

    fun showErrorDialog(
        errorCode: String= "",
        message: String,
        defaultAction: () -> Unit = NoOpCallbackA(),
        retryAction: () -> Unit = NoOpCallbackB()
    ) {
        try {
            // Only IllegalStateException is caught below. A current activity that is not an
            // AppCompatActivity fails this cast, and the exception reaches the caller.
            val activity =  getCurrentActivity() as AppCompatActivity
            activity.hideKeyboard()
            val isNetworkAvailable = activity.isNetworkAvailable()
            // Without a network the message is not inspected, and the offline branch at the end
            // shows a PayeeConfirmDialog.
            if (isNetworkAvailable) {
                // A list matches when StringUtils.toLowerCase2(message) equals an entry or the
                // unchanged message contains one, so a longer text that embeds an entry still
                // matches.
                if (forceLogoutMessages.contains(StringUtils.toLowerCase2(message))
                        || forceLogoutMessages.any { message.contains(it) }) {
                    // This branch shows a fixed text and ignores both message and errorCode.
                    val data = "We are unable to process your request, Please try again later. <500>"
                    currentSheet = GlobalMessageDialog.Factory.newInstance(
                        content = data,
                        positiveAction = InvokeThenUnitA(defaultAction)
                    )
                } else
                if (sessionMessages.contains(StringUtils.toLowerCase2(message))
                        .or(sessionMessages.any { message.contains(it) })
                ) {
                    // The sheet shows errorCode, not message. Dismissing it writes false to a
                    // session preference and then runs retryAction.
                    currentSheet = ActivationCodeSheet().apply {
                        this.message = errorCode
                        this.onDismiss = {
                            val store = SessionPrefs.store
                            PreferenceWriter.write(
                                false,
                                store,
                                store.preferences.edit(),
                                PreferenceStore.formatKey(StringLookup.StringTable.get(509))
                            )
                            retryAction()
                        }
                    }
                } else
                if (maintenanceMessages.contains(StringUtils.toLowerCase2(message)).
                        or(maintenanceMessages.any { message.contains(it) })
                ) {
                    // On SplashActivity the sheet's success callback does nothing. Elsewhere it
                    // writes false to a session preference before running retryAction.
                    if (activity is SplashActivity) {
                        currentSheet = PayeeConfirmDialog().apply {
                            this.onSuccess = NoOpCallback()
                        }
                    }else {
                        currentSheet = PayeeConfirmDialog().apply {
                            this.onSuccess = {
                                val store = SessionPrefs.store
                                PreferenceWriter.write(
                                    false,
                                    store,
                                    store.preferences.edit(),
                                    PreferenceStore.formatKey(StringLookup.StringTable.get(479))
                                )
                                retryAction()
                            }
                        }
                    }
                } else
                if (serverErrorMessages.contains(StringUtils.toLowerCase2(message))
                        .or(serverErrorMessages.any { message.contains(it) })
                ) {
                    // No sheet is created here. Pending work tagged "UserLogout" is cancelled,
                    // DashboardActivity starts with the FROM_LOGIN action, and finishAffinity
                    // closes this activity and those below it in the task.
                    WorkManagerHelper.getInstance(activity).cancelAllWorkByTag("UserLogout")
                    val intent = Intent(activity, DashboardActivity::class.java)
                    val dashboardExtras = DashboardActivity.DashboardExtras
                    // A fresh Intent has no extras, so a new Bundle is filled and later installed
                    // with replaceExtras.
                    val extras = intent.extras ?: Bundle()
                    try {
                        dashboardExtras.setBundle(extras)
                        dashboardExtras.action = "FROM_LOGIN"
                    } finally {
                        dashboardExtras.setBundle(null)
                    }
                    intent.replaceExtras(extras)
                    activity.startActivity(intent)
                    activity.finishAffinity()
                } else {
                    // Remaining messages are shown as given; errorCode only picks the button text,
                    // header and positive action wrapper.
                    if (errorCode == "from_mps") {
                        currentSheet = GlobalMessageDialog.Factory.newInstance(
                            content = message,
                            positiveText = "GOT IT",
                            positiveAction = {  defaultAction() }
                        )
                    } else
                    if (errorCode ==  "initialize_mfa") {
                        currentSheet = GlobalMessageDialog.Factory.newInstance(
                            header = "We're sorry...",
                            content = message,
                            positiveAction = InvokeThenUnitB(defaultAction)
                        )
                    } else {
                        currentSheet = GlobalMessageDialog.Factory.newInstance(
                            content = message,
                            positiveAction = InvokeThenUnitA(defaultAction)
                        )
                    }
                }
            } else {
                if (activity is SplashActivity) {
                    currentSheet = PayeeConfirmDialog().apply {
                        this.onSuccess = NoOpCallback()
                    }
                }else {
                    currentSheet = PayeeConfirmDialog().apply {
                        // Away from the splash screen, the success callback hands retryAction to
                        // DeferredAction and invokes it at once.
                        this.onSuccess = { DeferredAction(retryAction, 2)() }
                    }

                }
            }
            // A sheet already added to a fragment manager is not shown again; the reference is
            // cleared instead.
            currentSheet?.let {
                if (it.isAdded) {
                    currentSheet = null
                } else {
                    currentSheet?.let {
                        it.show(
                            activity.getSupportFragmentManager(),
                            currentSheet?.getTag()
                        )
                    }
                }
            }
        }catch (e: IllegalStateException) {
            e.logException()
        }
    }
    /** A success sheet on the current activity; [onDismiss] runs when its button is tapped. */
    fun showSuccessDialog(onDismiss: () -> Unit = {}) {
        showSheet(GlobalMessageDialog.Factory.newInstance(header = "Success", positiveAction = onDismiss))
    }

    /**
     * A sheet with [title] and [message]; [onDismiss] runs when its button is tapped. (title is a
     * CharSequence so that calls by position keep choosing the errorCode form above.)
     */
    fun showErrorDialog(title: CharSequence, message: String, onDismiss: () -> Unit) {
        showSheet(GlobalMessageDialog.Factory.newInstance(header = title.toString(), content = message, positiveAction = onDismiss))
    }

    /**
     * Unlike showErrorDialog, this applies no isAdded check and no catch, so an
     * IllegalStateException from show reaches the caller.
     */
    private fun showSheet(sheet: GlobalMessageDialog) {
        val activity = getCurrentActivity() as AppCompatActivity
        currentSheet = sheet
        sheet.show(activity.supportFragmentManager, sheet.tag)
    }

    fun dismissCurrentDialog() {
        currentDialog?.dismiss()
    }
    fun showLoadingDialog() {
         try {
             val activity =  getCurrentActivity() as AppCompatActivity
             // The dialog cannot be cancelled by back or outside taps, so it stays until
             // dismissCurrentDialog. Each call replaces currentDialog, which leaves any earlier
             // dialog without a reference.
             val layout = AlertDialog.Builder(activity).run {
                 setView(
                     activity.getLayoutInflater().inflate(
                         R.layout.dialog_progress,
                         null
                     )
                 )
                 setCancelable(false)
             }
             currentDialog = layout.create()
             // The transparent window background leaves only the inflated progress layout visible.
             currentDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
             currentDialog?.show()
         }catch (e: IllegalStateException) {
             e.logException()
         }

    }
    fun applyOnShowListener(dialog: Dialog?) {
        // A null dialog is ignored.
        dialog?.setOnShowListener(ExtraDelegate())
    }
    fun showTimedDialog(timeout: Long, listener: Listener) {
         try {
             val activity =  getCurrentActivity() as AppCompatActivity
             activity.hideKeyboard()
             // The fragment gets its timeout and the listener wrapped in ValueHolder before it is
             // stored in progressDialog. It is shown only if not already added.
             val dialogFragment = UserInactivityDialogFragment()
             dialogFragment.timeoutMillis = timeout
             dialogFragment.sessionHelper = ValueHolder(listener)
             progressDialog = dialogFragment
             progressDialog?.let {
                 if (it.isAdded) {
                     progressDialog = null
                 } else {
                     progressDialog?.let {
                         it.show(
                             activity.getSupportFragmentManager(),
                             progressDialog?.getTag()
                         )
                     }
                 }
             }
         }catch (e: IllegalStateException) {
             e.logException()
         }
    }
}
