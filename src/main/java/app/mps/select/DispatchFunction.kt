/*
 * Dispatches one callback value to one of four behaviours, chosen by the integer type given at
 * construction. The target and the value are cast to the types that branch expects, so a
 * mismatched pair throws ClassCastException. Type 0 filters an account list into the
 * account-select fragment's adapter. Type 1 stores a preference and returns to the dashboard. Type
 * 2 builds an add-biller form from the screen's tagged fields and opens a confirmation dialog, an
 * OTP dialog or an error. Any other type hands a message string to the saved-billers fragment.
 */
package app.mps.select

import StringLookup.StringTable
import app.session.SessionPrefs
import app.text.StringUtils
import app.util.trimmedText
import app.actions.OtpDialogFragment
import app.mfa.TransactionConfirmationDialog
import com.garvanix.android.models.Account
import com.garvanix.android.models.AddBillerForm
import com.garvanix.android.models.User
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookSuccessActivity
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import storage.PreferenceStore
import ui.billers.search.ManageSavedBillersFragment
import android.content.Intent

class DispatchFunction(
    private val target: Any,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Looked up on every call in every branch, but only types 1 and 2 use it, as the default
        // wherever a field, name or reference is missing.
        val fallbackText = StringTable.lookup(36134)

        when (type) {
            0 -> {
                // (List<Account>) -> Unit
                val accounts = value as List<Account>
                val owner = target as MpsAccountSelectFragment

                // Only the letters of each currency name are compared, so a name such as "P-H P1"
                // is reduced to "PHP" before matching against the looked-up text.
                val filtered = accounts.filter { acc ->
                    val cleaned = StringBuilder()
                    for (ch in acc.formatCurrency.name) {
                        if (ch.isLetter()) cleaned.append(ch)
                    }
                    StringUtils.matchesText(
                        cleaned.toString(),
                        StringTable.lookup(36147),
                        false
                    )
                }

                // Replaces the adapter's whole list, so unmatched accounts disappear, and an empty
                // input list leaves the adapter empty.
                owner.accountAdapter.accounts = filtered
                return Unit
            }

            1 -> {
                // (Unit) -> Unit
                value as Unit

                val activity = target as OrderCheckbookSuccessActivity

                val prefs = SessionPrefs.prefs
                // The value comes from PreferenceStore.valueFor with fallbackText as its default,
                // stored under the key derived from the looked-up name.
                val prefKey = PreferenceStore.keyFor(StringTable.lookup(36144))
                prefs.preferences
                    .edit()
                    .putString(prefKey, PreferenceStore.valueFor(prefs, fallbackText))
                    .apply()

                val intent = Intent(activity, DashboardActivity::class.java)
                activity.startActivity(intent)
                // The dashboard is started first, then this activity and the ones below it in the
                // task are finished, so Back does not return to the checkbook result.
                activity.finishAffinity()
                return Unit
            }

            2 -> {
                // (User) -> Unit
                val user = value as User

                val activity = target as ManageSavedBillersAddActivityV2

                val fields = activity.formFields

                // find returns only the first field carrying either tag, and any later duplicates
                // are ignored.
                val primaryField = fields.find {
                    it.tag == StringTable.lookup(36137) ||
                            it.tag == StringTable.lookup(36138)
                }
                val primaryText = primaryField?.let { trimmedText(it) } ?: fallbackText

                val nameField = fields.find {
                    it.tag == StringTable.lookup(36139)
                }
                // The name falls back in order: the field's trimmed text, then the selected
                // biller's name, then fallbackText.
                val nameText = nameField?.let { trimmedText(it) }
                    ?: activity.selectedBiller?.name
                    ?: fallbackText

                val extraField = fields.find {
                    it.tag == StringTable.lookup(36140)
                }
                val extraText = extraField?.let { trimmedText(it) } ?: fallbackText

                // toString on a null biller property produces the text "null", not fallbackText,
                // so these two arguments are never null.
                val form = AddBillerForm(
                    primaryText,
                    nameText,
                    extraText,
                    activity.selectedBiller?.providerCode.toString(),
                    activity.selectedBiller?.name.toString(),
                    user.refno ?: fallbackText
                )

                val flowType = StringTable.lookup(36141)
                // Any transaction id on the challenge sends the form to transaction confirmation,
                // and the OTP check below is skipped.
                if (user.challenge?.transactionId != null) {
                    TransactionConfirmationDialog.Factory.newInstance(
                        flowType,
                        null,
                        form
                    ).also {
                        it.show(activity.supportFragmentManager, it.tag)
                    }
                } else {
                    val userData = user.toGenericUserData()

                    // A null otpEnabled counts as disabled, and the screen's error dialog is
                    // shown instead of the OTP dialog.
                    if (userData.otpEnabled ?: false) {
                        // flowType and the user data are set before show so the dialog has them
                        // when it starts.
                        val dialog = OtpDialogFragment()
                        dialog.flowType = flowType
                        dialog.genericUserData = userData
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                    } else {
                        activity.showError(StringTable.lookup(36142))
                    }
                }

                return Unit
            }

            else -> {
                // (String) -> Unit
                val message = value as String
                // Reached by every type other than 0, 1 and 2.
                val fragment = target as ManageSavedBillersFragment
                fragment.showMessageAndReset(message)
                return Unit
            }
        }
    }
}
