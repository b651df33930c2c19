/*
 * Picks one fragment action per handler instance and feeds it the callback value. The actions are:
 * delivering an MFA transactional result, showing an OTP error, submitting an OTP, or building a
 * WorkflowConfig from the selection screen's stringResponse and launching it. The casts of target
 * and p1 must fit the kind, otherwise invoke throws ClassCastException. Only the workflow path
 * catches exceptions. On success it logs a start message; on failure it logs the exception and
 * shows a short toast.
 */
package app.location

import account.IdTypeSelectionFragment
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.actions.OtpDialogFragment
import com.ixsafen.workflow.WorkflowConfig
import com.garvanix.android.models.MFATransactional
import app.base.sheet.OtpDialogFragment as OtpInputFragment
import strings.StringTable

/**
 * Kinds 0 to 2 route to separate fragment types. Any other value ignores p1 and starts the Ixsafen
 * workflow.
 */
class FragmentActionHandler(
    val target: Fragment,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val trans = p1 as MFATransactional
                val frag = target as MfaTransactionalDialogFragment
                frag.handleTransactional(trans)
            }
            1 -> {
                val err = p1 as String
                val frag = target as OtpDialogFragment
                frag.showError(err)
            }
            2 -> {
                val frag = target as OtpInputFragment
                frag.submitOtp()
            }
            else -> {
                val frag = target as IdTypeSelectionFragment
                val stringResponse = frag.stringResponse
                // If stringResponse or a field is null, toString on the null gives the text
                // "null", so the builder still receives non-null strings.
                val sdkToken = stringResponse?.sdkToken.toString()
                val verificationId = stringResponse?.workflowRunID.toString()
                
                val logTag = StringTable.decode(32863)
                
                val builder = WorkflowConfig.Builder(sdkToken, verificationId)
                val wfConfig = builder.build()
                
                // Both unset-property checks sit inside the try, so a missing workflow or launcher
                // is caught, logged and turned into a toast instead of propagating.
                try {
                    val workflow = frag.ixsafenWorkflow
                        ?: throw UninitializedPropertyAccessException("lateinit property ${StringTable.decode(32866)} has not been initialized")
                    val intent = workflow.createIntent(wfConfig)
                    val launcher = frag.workflowLauncher
                        ?: throw UninitializedPropertyAccessException("lateinit property ${StringTable.decode(32865)} has not been initialized")
                    launcher.launch(intent)
                    val started = StringTable.decode(32864)
                    Log.d(logTag, started)
                } catch (ex: Exception) {
                    val failed = StringTable.decode(32867)
                    Log.e(logTag, failed, ex)
                    val err = StringTable.decode(32868)
                    Toast.makeText(frag.requireContext(), err, Toast.LENGTH_SHORT).show()
                }
            }
        }
        return
    }
}
