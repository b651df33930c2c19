/*
 * One callable object serves several screens. The kind fixed at construction picks a branch, which
 * casts target to that screen's type and data to the payload the branch expects. Branches open a
 * new activity, re-enable password fields, show field errors, style a device label, save a
 * preference, show a settlement dialog or refresh an account list. If target or data has the wrong
 * type for the kind, the cast throws ClassCastException. Kinds 0 to 6 have their own branches; any
 * other value falls into the account-list branch.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import app.activation.flow.BillPayMfaDialogFragment
import app.belmenia.ActivationFragment
import app.auth.ErrorDialogManager
import app.cardless.mfa.CardlessMfaDialogFragment
import app.settlement.SettlementSuccessDialogFragment
import app.settlement.ui.ActionRunner
import app.settlement.ui.SettlementAccountBinder
import app.settlement.ui.SettlementAccountFragment
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import storage.PreferenceStore
import app.transfer2.ScrollToPositionTask
import app.ui.password.NominateChangePasswordLambda
import app.util.FragmentUtils as FragmentKt
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity
import com.garvanix.android.ui.reset_password.ResetPasswordSuccessActivity

// Shared callback for several screens; [kind] selects the behaviour for [target]
class UiResultHandler(
    val target: Any,
    val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(data: Any) {
        when (kind) {
            // ── case 0 ──
            0 -> {
                // data: Unit
                val ctx = target as NominateNewPasswordActivity
                val intent = Intent(ctx, ResetPasswordSuccessActivity::class.java)
                ctx.startActivity(intent)
                // Finishing after starting the success screen removes the new-password screen from
                // the back stack.
                ctx.finish()
            }

            // ── case 1 ──
            1 -> {
                // data: Boolean
                (target as BillPayMfaDialogFragment).submitPayAuth()
            }

            // ── case 2 ──
            2 -> {
                // data: SpannableBuilder
                val builder = data as SpannableBuilder
                val host = target as CardlessMfaDialogFragment

                // Colour and typeface are set on the builder before the device name is appended.
                builder.textColor = (
                        host.requireContext().getColor(R.color.darkest_blue_fader_05))

                builder.typeface = (
                        ResourcesCompat.getFont(host.requireContext(), R.font.woff2_x))
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val device1 = StringUtils.toTitleCase(manufacturer)
                val device2 = StringUtils.toUpperCase2(model)

                // Appends the title-cased manufacturer, a space, the upper-cased model and a
                // trailing space.
                builder.append(device1 + " " + device2 + " ")
            }

            // ── case 3 ──
            3 -> {
                // data: HashMap<String, List<String>>
                val errors = data as HashMap<String, List<String>>
                val ctx = target as LoginActivity
                // Each message overwrites errorText, so only the last one visited stays visible.
                // HashMap iteration order is not defined, so which message that is depends on the
                // map.
                for ((_, messages) in errors) {
                    for (msg in messages) {
                        ViewUtils.show(ctx.binding.errorText)
                        ctx.binding.errorText.text = StringUtils.removeBrackets(msg)
                        ctx.binding.emailInput.setBackgroundResource(R.drawable.bg_edit_text_boxes)
                    }
                }
                // Runs after the loop whether or not the map had any errors.
                ctx.checkFieldsAndProceed()
            }

            // ── case 4 ──
            4 -> {
                // data: Unit
                val ctx = target as NominateChangePasswordActivity
                // Re-enables both password fields and hides rootLayout, undoing the lock applied
                // while a request runs.
                ctx.binding.etCurrentPassword.isEnabled = true
                ctx.binding.etNewPassword.isEnabled = true
                ViewUtils.setGone(ctx.binding.rootLayout)
            }

            // ── case 5 ──
            5 -> {
                // data: Unit
                val ctx = target as ActivationFragment
                val prefs = SessionPrefs.prefs
                // The key and value both come from table entries through PreferenceStore. apply()
                // saves asynchronously, so the dashboard may start before the write reaches disk.
                val editor = prefs.preferences.edit()
                editor.putString(
                    PreferenceStore.keyFor(StringLookup.StringTable.get(10514)),
                    PreferenceStore.valueFor(prefs, StringLookup.StringTable.get(10515))
                )
                editor.apply()

                // Launch the DashboardActivity
                val intent = Intent(ctx.activity, DashboardActivity::class.java)
                ctx.startActivity(intent)

                // Finishes the fragment's host activity, so the dashboard started above is left as
                // the visible screen.
                FragmentKt.finishActivity(ctx)
            }

            // ── case 6 ──
            6 -> {
                // data: String
                val event = data as String
                val controller = target as SettlementAccountFragment
                val eventData = event

                // Only the last action matching the table entry gets the success dialog. Every
                // other action shows the event text in an error dialog.
                when (controller.viewModel.lastAction) {
                    StringLookup.StringTable.get(10513) -> {
                        val ctx = controller

                        // The fragment's tncAgreed flag becomes the dialog's hasOutstanding value.
                        val outstanding = ctx.tncAgreed
                        val settlementListener = SettlementAccountBinder(ctx)

                        SettlementSuccessDialogFragment().apply {
                            message             = eventData
                            hasError            = false
                            hasOutstanding      = outstanding
                            listener            = settlementListener
                            show(ctx.childFragmentManager, tag)
                        }

                    }

                    else -> {
                        // Both actions are bound to the fragment: ActionRunner with kind 0 is the
                        // default action and NominateChangePasswordLambda with kind 1 is the
                        // retry.
                        ErrorDialogManager.showErrorDialogWithDefaults(
                            message = eventData,
                            defaultAction = ActionRunner(controller, 0),
                            retryAction = NominateChangePasswordLambda(controller, 1)
                        )
                    }
                }
            }

            // ── else ──
            else -> {
                // data: List<Account>

                val ctx = target as PayBillsViaQRActivity
                val accounts = data as List<Account>

                // Keeps only the accounts whose currency name equals the table entry. If none
                // match, the screen's list ends up empty.
                val filteredAccounts = accounts
                    .filter { it.formatCurrency.name == StringLookup.StringTable.get(10510) }

                // The screen's list is cleared and refilled in place, so every holder of that same
                // list object sees the filtered accounts.
                val pendingItems = ctx.accounts
                pendingItems.clear()
                pendingItems.addAll(filteredAccounts)

                val adapter = ctx.adapter
                // When no adapter exists yet, this call is skipped, but ctx.accounts is still
                // updated.
                adapter?.setFilteredAccounts(filteredAccounts)

                for ((idx, item) in pendingItems.withIndex()) {
                    val cleaned = StringUtils.removeSpaces(item.accountNumber)
                    // With no referenceValue, continue skips every item, so nothing scrolls.
                    val compareValue = StringUtils.removeSpaces(ctx.referenceValue ?: continue)
                    // Both sides pass through removeSpaces before the comparison. Each matching
                    // index posts its own scroll task, which runs later on the UI thread rather
                    // than during this call.
                    if (cleaned == compareValue) {
                        // scroll to the matching position
                        ctx.binding.accountList.post(
                            ScrollToPositionTask(ctx, idx)
                        )
                    }
                }
            }
        }
    }
}
