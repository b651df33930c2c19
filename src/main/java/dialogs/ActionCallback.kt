/*
 * Dispatches one untyped argument to one of seven behaviours chosen by mode, casting both the
 * target and the argument to the types that mode expects, so a mismatched pair fails with a
 * ClassCastException at the first cast. Modes 1 and 3 turn an error map into shown errors, mode 2
 * appends spans to a builder, and modes 0, 4 and 5 act on their screen when handed Unit. Every
 * other mode picks a message dialog from the view model's last error code. The function-only
 * constructor keeps its tap handler for mode 2 alone.
 */
package dialogs

import android.content.Intent
import android.net.Uri
import app.activation.flow.BillPayMfaDialogFragment
import app.di.component.GlobalMessageDialog
import app.di.component.LinearAnimatorProvider
import app.forms.OverseasStep1Fragment
import app.mfa.settlement.SettlementChallengeDialog
import app.sheet.SheetDialogFragment
import app.spans.SpannableBuilder
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.ui.change_password.ChangePasswordActivity
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity
import elmevo.InvokeViewRefresh
import elmevo.InvokeViewUpdate
import elmevo.ProximityScanFragment
import strings.StringPool

/**
 * Shared callback whose behaviour is selected by [mode].
 */
 class ActionCallback(  val target: Any,   val mode: Int) : (Any?) -> Unit {

    /** What mode 2's action piece runs when tapped (SheetDialogFragment's label). */
    private var onTap: (() -> Unit)? = null

    /** Mode 2, SheetDialogFragment's label, whose action piece runs [onTap] when tapped. */
    constructor(onTap: () -> Unit) : this(onTap, 2) {
        // The primary constructor has already stored the lambda as target; keeping it typed here
        // lets mode 2 attach it as a click action without casting target.
        this.onTap = onTap
    }

    /**
     * Modes 0, 4 and 5 cast the argument to Unit only to check its type; the value itself is never
     * read.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val unit = p1 as Unit
                val fragment = target as InfoBottomSheet
                // A detached fragment has no context, so no intent is started and the call does
                // nothing.
                fragment.context?.packageName?.let { packageName ->
                    val uri = Uri.parse(String.format(StringPool.get(12034), packageName))
                    fragment.startActivity(Intent(StringPool.get(12035), uri))
                }
            }
            1 -> {
                // Generic types are erased, so only the map type is checked here; a value that is
                // not a list would fail later, inside forEach.
                val errors = p1 as HashMap<String, List<String>>
                val activity = target as BillPayMfaDialogFragment
                // Each map entry raises its own error, so several keys show several errors and an
                // empty map shows none. The pooled text is used when the list is empty.
                errors.forEach { (_, msgs) ->
                    val err = msgs.firstOrNull() ?: StringPool.get(12018)
                    activity.showError(err)
                }
            }
            2 -> {
                val buffer = p1 as SpannableBuilder
                // The plain span is appended before the action span, so the fixed text always
                // comes first and the tappable text follows it in the same buffer.
                val item = LinearAnimatorProvider.wrapChecked(buffer, StringPool.get(12031), buffer)
                item.text = StringPool.get(12032)
                item.build()
                buffer.append(item)

                // The sheet's context, or the app's when the callback was made from the tap alone.
                val context = (target as? SheetDialogFragment)?.requireContext() ?: getAppContext()
                val actionItem = SpannableBuilder(buffer)
                actionItem.textColor = context.getColor(R.color.click)
                actionItem.typeface = androidx.core.content.res.ResourcesCompat.getFont(context, 2131296271)
                actionItem.text = StringPool.get(12033)
                // With the primary constructor onTap stays null, so the span is built without any
                // click action.
                actionItem.clickAction = onTap
                actionItem.build()
                buffer.append(actionItem)
            }

            3 -> {
                val errors = p1 as HashMap<String, List<String>>
                val activity = target as SettlementChallengeDialog
                errors.forEach { (_, msgs) ->
                    val err = msgs.firstOrNull() ?: StringPool.get(12018)
                    activity.showErrorDialog(err)
                }
            }
            4 -> {
                val unit = p1 as Unit
                val activity = target as OverseasStep1Fragment
                activity.hideKeyboard()
                // One pooled entry is removed, and the filter is run with no constraint, so the
                // dropdown shows the adapter's remaining items rather than a narrowed list.
                activity.suffixAdapter.remove(StringPool.get(12030))
                activity.suffixAdapter.filter.filter(null)
                activity.binding.suggestThree.showDropDown()
            }
            5 -> {
                val unit = p1 as Unit
                val activity = target as ChangePasswordActivity
                val intent = Intent(activity, NominateChangePasswordActivity::class.java)

                // The current password is sent trimmed, alongside the temporary password flag, to
                // the nominate screen.
                val oldPassword = activity.binding.inputField.trimmedText()
                intent.putExtra(StringPool.get(12027), oldPassword)
                intent.putExtra(StringPool.get(12028), activity.temporaryPassword)
                // the nominate screen reads the same values under these keys
                intent.putExtra("password", oldPassword)
                intent.putExtra("temporary_password", activity.temporaryPassword)

                // Launching through the result launcher sends the nominate screen's result back to
                // this activity.
                activity.resultLauncher.launch(intent)
            }
            else -> {
                val error = p1 as String
                val fragment = target as ProximityScanFragment
                // Only two pooled codes lead to a dialog; any other code, null included, shows
                // nothing and drops the message.
                val code = fragment.viewModel.lastErrorCode

                if (code == StringPool.get(12023)) {
                    val title = fragment.getString(R.string.error)
                    val okText = fragment.getString(R.string.ok)
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        StringPool.get(12024),
                        title,
                        error,
                        okText,
                        InvokeViewUpdate(fragment)
                    )
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                } else if (code == StringPool.get(12025)) {
                    // Unlike the branch above, this dialog passes no tag string and runs a refresh
                    // rather than an update when confirmed.
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = fragment.getString(R.string.something_went_wrong),
                        content = error,
                        positiveText = fragment.getString(R.string.ok),
                        positiveAction = InvokeViewRefresh(fragment)
                    )
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
        }
    }
}
