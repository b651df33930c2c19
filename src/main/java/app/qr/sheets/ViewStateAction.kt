/*
 * Handles three callbacks chosen by kind. Kind 0 swaps the OTP sheet's submit and resend buttons
 * against its progress bar. Kind 1 starts the eVerify activity once a reference number arrives.
 * Any other kind shows or dismisses the shared loading dialog for the saved payee screen.
 */
package app.qr.sheets

import android.content.Intent
import android.os.Bundle
import app.accountform.PersonalInfoFragment
import app.base.LoadingDialogs
import app.strings.string
import app.util.ViewUtils
import com.garvanix.android.models.InitializeEverifyResponse
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

class ViewStateAction(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val p1 = p1 as Boolean?
            p1?.let {
            val p1 = it
            val fragment = target as OtpDialogFragment
            val binding = fragment.binding
            // True hides submit and resend and shows the progress bar; false does the reverse.
            ViewUtils.setVisibleOrInvisible(binding.btnSubmit, !p1)
            val binding2 = fragment.binding
            ViewUtils.setVisibleOrInvisible(binding2.btnResend, !p1)
            val binding3 = fragment.binding
            ViewUtils.setVisibleOrInvisible(binding3.progressBar, p1)
        }
        }
            1 -> {
            val response = p1 as InitializeEverifyResponse
            // An empty reference number starts nothing.
            if (response.refno.length > 0) {
                val fragment = target as PersonalInfoFragment
                val flow = fragment.sourceFlow
                val firstFlow = string(38743)
                // The flow must equal one of two strings, and that same string is passed on as the
                // flow argument; any other flow starts nothing.
                if (flow == firstFlow) {
                    val intent = Intent(fragment.activity, EVerifyActivity::class.java)
                    val args = EVerifyActivity.FlowArguments
                    val extras = intent.extras ?: Bundle()
                    // The arguments object writes its properties into the bundle attached to it
                    try {
                        args.attach(extras)
                        args.flow = firstFlow
                        // The companion object is the same instance as args, so this write goes
                        // into the bundle attached above.
                        EVerifyActivity.FlowArguments.validationData = fragment.validationData
                    } finally {
                        // Detaching in finally keeps later writes out of this bundle even if a
                        // setter throws.
                        args.attach(null)
                    }
                    // The extras are copied onto the intent only after all arguments are written.
                    intent.replaceExtras(extras)
                    fragment.startActivity(intent)
                } else {
                    val secondFlow = string(38744)
                    if (flow == secondFlow) {
                        val intent = Intent(fragment.activity, EVerifyActivity::class.java)
                        val args = EVerifyActivity.FlowArguments
                        val extras = intent.extras ?: Bundle()
                        try {
                            args.attach(extras)
                            args.flow = secondFlow
                            EVerifyActivity.FlowArguments.validationData = fragment.validationData
                        } finally {
                            args.attach(null)
                        }
                        intent.replaceExtras(extras)
                        fragment.startActivity(intent)
                    }
                }
            }
        }
            else -> {
            val p1 = p1 as Boolean?
            val activity = target as ManageSavedPayeesAddActivityV2
            // A null flag neither shows nor hides the dialog.
            if (p1 != null) {
            if (p1) {
                LoadingDialogs.showDialog(activity)
            } else {
                val d = LoadingDialogs.currentDialog
                // Dismissal is tried only for a dialog that exists and is showing; any other state
                // leaves the shared reference as it is.
                if (d != null && d.isShowing()) {
                    try {
                        // An exception from dismiss is swallowed, so the reference below is still
                        // cleared.
                        LoadingDialogs.currentDialog?.dismiss()
                    } catch (e: Exception) {
                    }
                    // Clearing the shared reference stops a later call from acting on a dialog
                    // that has already closed.
                    LoadingDialogs.currentDialog = null
                }
            }
        }
        }
        }
    }
}
