/*
 * Serves as one function type that runs one of five UI actions, picked by the selector given at
 * construction and applied to the receiver object. The receiver and the argument p1 are cast to
 * the type each branch expects, so a callback built with the wrong pairing throws
 * ClassCastException when invoked. The branches close the activation flow, dismiss a branch
 * picker, open a BOA review screen, launch an external intent, or show and hide the shared loading
 * dialog.
 */
package app.onboarding.ui

import androidx.core.os.bundleOf
import android.content.Intent
import android.net.Uri
import app.auth.CrashReporter
import app.base.LoadingDialogs
import app.branches.BranchPickerFragment
import app.forms.BoaReviewFragment
import app.forms.OverseasStep1Fragment
import app.session.SessionPrefs
import app.util.finishActivity
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import com.garvanix.android.ui.splash.SplashActivity
import elmevo.ProximityScanFragment
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import hhk.StringTable

class ActivationCallback(private val receiver: Any, private val selector: Int) : (Any?) -> Unit {

    /**
     * Selectors 0 to 3 each have their own branch; any other value, negative ones included, falls
     * to the loading-dialog branch.
     */
    override fun invoke(p1: Any?) = when (selector) {

        0 -> run {
            with(receiver as ActivationCodeSheet) {
                try {
                    // Finishing comes first, then the whole task is closed. When the host is not
                    // the splash screen, the session is also reset before the task is closed.
                    finishActivity()
                    if (activity is SplashActivity) {
                        requireActivity().finishAffinity()
                    } else {
                        SessionPrefs.resetSession()
                        requireActivity().finishAffinity()
                    }
                } catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught and reported; any other exception
                    // still propagates to the caller.
                    CrashReporter.logException(e)
                }
            }
            Unit
        }

        1 -> run {
            with(receiver as BranchPickerFragment) {
                // The sheet's own onDismiss hook runs before the fragment is dismissed, so the
                // hook still sees a live fragment.
                onDismiss()
                dismiss()
            }
            Unit
        }

        2 -> run {
            val it = p1 as MAFRegisterBoaEditResponse
            with(receiver as OverseasStep1Fragment) {
                // The review screen is added only when the entry point matches this string-table
                // value; for any other entry point this branch does nothing.
                if (entryPoint == StringTable.get(38807)) addFragment(
                    BoaReviewFragment().apply {
                        editResponse = null
                        // this@with points to the outer fragment, because inside apply a bare
                        // validationData would resolve to the new fragment's own property. The !!
                        // throws if the outer value is null.
                        validationData = this@with.validationData!!
                        branchesData = boaBranches
                        flowSource = StringTable.get(38808)
                        registerEditResponse = it
                        overseasBranchesData = overseasBranches
                        idListData = listIdData
                        // The bundle reads the properties set just above, so those assignments
                        // must stay before this line or the arguments would hold stale values.
                        arguments = bundleOf("validationData" to validationData, "branchesData" to branchesData, "flowSource" to flowSource,
                            "registerEditResponse" to registerEditResponse, "overseasBranchesData" to overseasBranchesData, "idListData" to idListData)
                    }
                )
            }
            Unit
        }

        3 -> run {
            val it = p1 as BottomSheetDialog2
            with(receiver as BraleFenCodeActivity) {
                val intent = Intent(StringTable.get(38804))
                intent.data = Uri.parse(StringTable.get(38805))
                // The intent's action and data URI both come from the string table, and the dialog
                // passed as p1 is dismissed after the activity starts.
                startActivity(intent)
                it.dismiss()
            }
            Unit
        }

        else -> run {
            // A null argument does nothing; true shows the loading dialog and false hides it.
            when (val isShowLoader = p1 as Boolean?) {
                null -> Unit
                else -> with(receiver as ProximityScanFragment) {
                    if (isShowLoader) {
                        LoadingDialogs.showDialog(requireActivity())
                    } else {
                        val dialog = LoadingDialogs.currentDialog
                        // The shared reference is cleared only when the dialog was showing, so a
                        // dialog that exists but is hidden stays referenced.
                        if (dialog != null && dialog.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                                // a failed dismiss is ignored, the dialog is dropped anyway
                            }
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
            }
            Unit
        }
    }

}
