/*
 * Runs one of four screen actions picked by the scenario fixed at construction, and the argument's
 * expected type depends on that scenario. The first two scenarios share one shape: they build the
 * final action, then run it at once on newer API levels or pass it to Dexter, whose grant listener
 * gets the action and whose error listener gets the context. The third scenario styles two span
 * copies, and the last starts a coroutine.
 */
package app.share.account

import activation.CoroutineLauncher
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.auth.PermissionGrantListener
import app.di.component.LinearAnimatorFactory as SpanChaining
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.cop.PermissionErrorListener
import elmevo.ObveTraFragment
import app.res.ResourceCompat as FontLoader
import app.accountform.PersonalInfoFragment
import app.spans.SpannableBuilder
import strings.StringTable
import transfer.CheckTransferStatus
import app.cardless.withdrawal.ActionRunner

/**
 * Callback shared by several screens, selected via [scenario]:
 *   0 → ShareAccountFragment: runs [ShareAccountSubmitAction], asking for
 *       permissions first up to API 32
 *   1 → CardlessWithdrawalSuccessActivity: the same for its [ActionRunner]
 *   2 → PersonalInfoFragment: appends two styled spans to the given builder
 *   else → ObveTraFragment: starts the transfer status check
 */
internal class PermissionRequestCallback(
    private val target: Any,
    private val scenario: Int,
) : (Any?) -> Unit {

    /**
     * Target and argument stay unchecked until the chosen branch casts them, so pairing a scenario
     * with the wrong target or argument type throws ClassCastException.
     */
    override fun invoke(argument: Any?) {
        when (scenario) {
            0 -> {
                argument as Unit
                val f = target as ShareAccountFragment
                val context = f.requireContext()
                // One instance is built before the version check, so the same action either runs
                // directly or is handed to PermissionGrantListener to run after the check.
                val submitAction = ShareAccountSubmitAction(f)
                // Permissions are only requested up to API 32.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // Both permission names come from the string table, and Dexter checks them
                    // together as one multi-permission request.
                    val listOfPermissions = arrayListOf(StringTable.getString(17117), StringTable.getString(17116))
                    // onSameThread makes Dexter call the listeners on the thread that calls check.
                    Dexter
                        .withContext(context)
                        .withPermissions(listOfPermissions)
                        .withListener(PermissionGrantListener(submitAction, context))
                        .withErrorListener(PermissionErrorListener(context))
                        .onSameThread()
                        .check()
                } else {
                    submitAction.invoke()
                }
            }
            1 -> {
                argument as Unit
                val activity = target as CardlessWithdrawalSuccessActivity
                val runner = ActionRunner(activity, 0)
                // This mirrors scenario 0, with the activity serving as the Dexter context and as
                // the context for both listeners.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val perms = arrayListOf(StringTable.getString(17117), StringTable.getString(17116))
                    Dexter
                        .withContext(activity)
                        .withPermissions(perms)
                        .withListener(PermissionGrantListener(runner, activity))
                        .withErrorListener(PermissionErrorListener(activity))
                        .onSameThread()
                        .check()
                } else {
                    runner.invoke()
                }
            }
            2 -> {
                val spans = argument as SpannableBuilder
                val f: Fragment = target as PersonalInfoFragment
                val first = SpannableBuilder(spans)
                first.text = StringTable.getString(17122)
                // Colors and fonts are loaded from fixed resource ids through requireContext,
                // which throws if the fragment is detached.
                first.textColor = f.requireContext().getColor(2131100078)
                first.typeface = FontLoader.load(f.requireContext(), 2131296271)
                // The second span comes from appendAndCopy applied to the first span and the
                // builder; only this second span is committed and then appended to the caller's
                // builder.
                val second = SpanChaining.appendAndCopy(first, spans, first, spans)
                second.text = StringTable.getString(17123)
                second.textColor = f.requireContext().getColor(2131099700)
                second.typeface = FontLoader.load(f.requireContext(), 2131296277)
                second.commit()
                spans.append(second)
            }
            else -> {
                argument as View
                val fragment = target as ObveTraFragment
                val viewModel = fragment.viewModel
                // If the fragment has no qrData or its refNo is null, the reference falls back to
                // a string-table value.
                val refNo = fragment.qrData?.refNo ?: StringTable.getString(17119)
                viewModel.lastAction = StringTable.getString(17120)
                // Loading is set before the launch so observers see it at once; the coroutine runs
                // in viewModelScope and is cancelled when the view model is cleared.
                viewModel.loading.value = true
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    block = CheckTransferStatus(viewModel, refNo, null),
                )
            }
        }
    }
}
