/*
 * Routes a one-argument callback to one of six receivers: the integer id fixed at construction
 * decides how the receiver and the argument are cast and which action runs. Each branch casts its
 * values first, so an id paired with the wrong receiver or value fails with a ClassCastException
 * before any view is touched. Branches 0, 3 and 4 change views or start an activity themselves.
 * Branches 1, 2 and the fallback hand off to a method on the receiver. Every branch returns Unit,
 * so the Any? result carries nothing back to the caller.
 */
package app.ui.callbacks

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import app.accountform.BranchSelectFragment
import app.activation.flow.BillPayMfaDialogFragment
import app.mfa.settlement.SettlementChallengeDialog
import app.settlement.ui.SettlementAccountFragment
import app.util.ViewUtils
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.models.SettlementAccountData
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity

// Shared callback; the id picks which receiver and action handle the value.
class SwitchCallback(
    val receiver: Any?,
    val id: Int
) : Function1<Any?, Any?> {

    /**
     * Ids 0 through 4 each have their own branch. Any other id, negative ones included, falls
     * through to the else branch, which treats the receiver as a BranchSelectFragment.
     */
    override fun invoke(p1: Any?): Any? = when (id) {

        0 -> {
            // The cast only checks that the value is Unit, and its result is discarded.
            p1 as Unit
            val activity = receiver as NominateNewPasswordActivity

            activity.binding.secondaryInputField.isEnabled = true
            activity.binding.inputField.isEnabled = true
            // The two input fields are re-enabled before the root layout is hidden, and the hiding
            // is done through ViewUtils.setGone on the binding's rootLayout.
            ViewUtils.setGone(activity.binding.rootLayout)

            Unit
        }
        
        1 -> {
            // The payload goes to handleTransactionType unchanged, with no check of its contents
            // here.
            p1 as MFATransactionalV2
            (receiver as BillPayMfaDialogFragment).handleTransactionType(p1)
            
            Unit
        }

        2 -> {
            // The Boolean is only type-checked, so submitTransaction runs the same way for true
            // and false.
            p1 as Boolean
            (receiver as SettlementChallengeDialog).submitTransaction()
            
            Unit
        }
        
        3 -> {
            // Map keys are compared with the tags of the error views, and each value holds the
            // messages for the field whose tag matches. Because of erasure, the cast checks only
            // that the value is a HashMap, so mismatched key or element types are not caught on
            // this line.
            val errors = p1 as HashMap<String, Iterable<String>>
            val activity = receiver as NominateChangePasswordActivity
            
            // A key that matches no view's tag is skipped without error. An empty map changes
            // nothing, but updateButtonState is still called afterwards.
            errors.forEach { (key, error) ->
                for ((index, errorTextView) in activity.errorViews.withIndex()) {
                    // For every key processed, each entry in errorViews is cast to TextView, so a
                    // non-TextView entry throws even if its tag would never match.
                    val tag = (errorTextView as TextView).tag
                    if (tag == key) {
                        // Each message overwrites the previous text, so with messages [a, b] the
                        // view ends up showing b. An empty iterable leaves that field unchanged.
                        for (err in error) {
                            errorTextView.text = err
                            // Inside this block the condition is already true, so the error view
                            // is made visible.
                            ViewUtils.setVisibleOrGone(
                                activity.errorViews[index],
                                tag == key
                            )
                            // The background is set from a fixed resource id once per message, not
                            // once per field.
                            activity.passwordFields[index]
                                .setBackgroundResource(2131230998)
                            // Color.parseColor throws IllegalArgumentException if the looked-up
                            // string is not a valid color.
                            val color = Color.parseColor(StringLookup.StringTable.lookup(10262))
                            activity.binding.hintText.setTextColor(color)
                            // The shared hint text is recoloured and replaced for every matched
                            // message, so one failing field is enough to leave it in this state.
                            activity.binding.hintText.text = StringLookup.StringTable.lookup(10263)
                        }
                    }
                }
            }
            // Runs once after every error has been applied, including when no key matched.
            activity.updateButtonState()
            
            Unit
        }

        4 -> {
            // Only the type of the Boolean is checked; its value does not change what this branch
            // builds.
            p1 as Boolean
            val fragment = receiver as SettlementAccountFragment

            // All four accounts start as empty SettlementAccountData. If a currency is linked but
            // none of its three conditions holds, these empty values are what get sent.
            var pesoNewAccount: SettlementAccountData = SettlementAccountData()
            var pesoOldAccount: SettlementAccountData = SettlementAccountData()
            var dollarNewAccount: SettlementAccountData = SettlementAccountData()
            var dollarOldAccount: SettlementAccountData = SettlementAccountData()

            // The peso pair is decided by pesoLinked and the visibility of footerLayout. The
            // dollar pair below follows the same pattern using dollarLinked and formLayout.
            if (fragment.pesoLinked) {
                val pesoSaved = fragment.savedPesoAccount?.productName
                val pesoSavedLength = "$pesoSaved".length

                // Case: a saved name exists and the footer is hidden. The saved account becomes
                // the old side, and the new side is built from table strings.
                if (pesoSavedLength > 0 && ViewUtils.isNotVisible(fragment.binding.footerLayout)) {
                    // Each missing string field of the saved account falls back to the same
                    // looked-up string, while a missing id stays null.
                    pesoOldAccount = SettlementAccountData(
                        fragment.savedPesoAccount?.accountNumber ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedPesoAccount?.id,
                        fragment.savedPesoAccount?.productDescription ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedPesoAccount?.productImage ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedPesoAccount?.productName ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedPesoAccount?.productCurrency ?: StringLookup.StringTable.lookup(10217),
                    )
                    pesoNewAccount = SettlementAccountData(
                        StringLookup.StringTable.lookup(10219),
                        null,
                        StringLookup.StringTable.lookup(10220),
                        StringLookup.StringTable.lookup(10221),
                        StringLookup.StringTable.lookup(10222),
                        StringLookup.StringTable.lookup(10223),
                    )
                } else if (fragment.savedPesoAccount?.productName.isNullOrEmpty() && ViewUtils.isVisible(fragment.binding.footerLayout)) {
                    // Case: no saved name and the footer is shown. The old side is built from
                    // table strings, and the new side is copied from selectedPesoAccount.
                    pesoOldAccount = SettlementAccountData(
                        StringLookup.StringTable.lookup(10224),
                        null,
                        StringLookup.StringTable.lookup(10225),
                        StringLookup.StringTable.lookup(10226),
                        StringLookup.StringTable.lookup(10227),
                        StringLookup.StringTable.lookup(10228),
                    )
                    pesoNewAccount = SettlementAccountData(
                        fragment.selectedPesoAccount?.accountNumber ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedPesoAccount?.id,
                        fragment.selectedPesoAccount?.productDescription ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedPesoAccount?.productImage ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedPesoAccount?.productName ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedPesoAccount?.productCurrency ?: StringLookup.StringTable.lookup(10217),
                    )
                } else if ("${fragment.savedPesoAccount?.productName}".isNotEmpty() && ViewUtils.isVisible(fragment.binding.footerLayout)) {
                    // Case: a saved name exists and the footer is shown. The old side comes from
                    // savedPesoAccount and the new side from selectedPesoAccount, each with the
                    // same per-field fallback.
                    pesoOldAccount = SettlementAccountData(
                        fragment.savedPesoAccount?.accountNumber ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedPesoAccount?.id,
                        fragment.savedPesoAccount?.productDescription ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedPesoAccount?.productImage ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedPesoAccount?.productName ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedPesoAccount?.productCurrency ?: StringLookup.StringTable.lookup(10217),
                    )
                    pesoNewAccount = SettlementAccountData(
                        fragment.selectedPesoAccount?.accountNumber
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedPesoAccount?.id,
                        fragment.selectedPesoAccount?.productDescription
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedPesoAccount?.productImage
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedPesoAccount?.productName
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedPesoAccount?.productCurrency
                            ?: StringLookup.StringTable.lookup(10217),
                    )
                }
            } else {
                // Peso not linked: both sides are built only from table strings with null ids, and
                // the saved and selected accounts are ignored.
                pesoOldAccount = SettlementAccountData(
                    StringLookup.StringTable.lookup(10229),
                    null,
                    StringLookup.StringTable.lookup(10230),
                    StringLookup.StringTable.lookup(10231),
                    StringLookup.StringTable.lookup(10232),
                    StringLookup.StringTable.lookup(10233),
                )
                pesoNewAccount = SettlementAccountData(
                    StringLookup.StringTable.lookup(10234),
                    null,
                    StringLookup.StringTable.lookup(10235),
                    StringLookup.StringTable.lookup(10236),
                    StringLookup.StringTable.lookup(10237),
                    StringLookup.StringTable.lookup(10238),
                )
            }

            if (fragment.dollarLinked) {
                val dollarSaved = fragment.savedDollarAccount?.productName
                val dollarSavedLength = "$dollarSaved".length

                // Case: a saved dollar name exists and formLayout is hidden. The saved account
                // becomes the old side, and the new side is built from table strings.
                if (dollarSavedLength > 0 && ViewUtils.isNotVisible(fragment.binding.formLayout)) {
                    dollarOldAccount = SettlementAccountData(
                        fragment.savedDollarAccount?.accountNumber
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedDollarAccount?.id,
                        fragment.savedDollarAccount?.productDescription
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedDollarAccount?.productImage
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedDollarAccount?.productName
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedDollarAccount?.productCurrency
                            ?: StringLookup.StringTable.lookup(10217),
                    )
                    dollarNewAccount = SettlementAccountData(
                        StringLookup.StringTable.lookup(10240),
                        null,
                        StringLookup.StringTable.lookup(10241),
                        StringLookup.StringTable.lookup(10242),
                        StringLookup.StringTable.lookup(10243),
                        StringLookup.StringTable.lookup(10244),
                    )
                } else if (fragment.savedDollarAccount?.productName.isNullOrEmpty() && ViewUtils.isVisible(
                        fragment.binding.formLayout
                    )
                ) {
                    // Case: no saved dollar name and formLayout is shown. The old side is built
                    // from table strings, and the new side is copied from selectedDollarAccount.
                    dollarOldAccount = SettlementAccountData(
                        StringLookup.StringTable.lookup(10245),
                        null,
                        StringLookup.StringTable.lookup(10246),
                        StringLookup.StringTable.lookup(10247),
                        StringLookup.StringTable.lookup(10248),
                        StringLookup.StringTable.lookup(10249),
                    )
                    dollarNewAccount = SettlementAccountData(
                        fragment.selectedDollarAccount?.accountNumber
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedDollarAccount?.id,
                        fragment.selectedDollarAccount?.productDescription
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedDollarAccount?.productImage
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedDollarAccount?.productName
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedDollarAccount?.productCurrency
                            ?: StringLookup.StringTable.lookup(10217),
                    )
                } else if ("${fragment.savedDollarAccount?.productName}".isNotEmpty() && ViewUtils.isVisible(
                        fragment.binding.formLayout
                    )
                ) {
                    // Case: a saved dollar name exists and formLayout is shown. The old side comes
                    // from savedDollarAccount and the new side from selectedDollarAccount.
                    dollarOldAccount = SettlementAccountData(
                        fragment.savedDollarAccount?.accountNumber
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedDollarAccount?.id,
                        fragment.savedDollarAccount?.productDescription
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedDollarAccount?.productImage
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedDollarAccount?.productName
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.savedDollarAccount?.productCurrency
                            ?: StringLookup.StringTable.lookup(10217),
                    )
                    dollarNewAccount = SettlementAccountData(
                        fragment.selectedDollarAccount?.accountNumber
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedDollarAccount?.id,
                        fragment.selectedDollarAccount?.productDescription
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedDollarAccount?.productImage
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedDollarAccount?.productName
                            ?: StringLookup.StringTable.lookup(10217),
                        fragment.selectedDollarAccount?.productCurrency
                            ?: StringLookup.StringTable.lookup(10217),
                    )
                }
            } else {
                // Dollar not linked: both sides are built only from table strings with null ids.
                dollarOldAccount = SettlementAccountData(
                    StringLookup.StringTable.lookup(10250),
                    null,
                    StringLookup.StringTable.lookup(10251),
                    StringLookup.StringTable.lookup(10252),
                    StringLookup.StringTable.lookup(10253),
                    StringLookup.StringTable.lookup(10254),
                )
                dollarNewAccount = SettlementAccountData(
                    StringLookup.StringTable.lookup(10255),
                    null,
                    StringLookup.StringTable.lookup(10256),
                    StringLookup.StringTable.lookup(10257),
                    StringLookup.StringTable.lookup(10258),
                    StringLookup.StringTable.lookup(10259),
                )
            }

            // The fragment's host activity is used as the context for the explicit intent.
            val intent = Intent(
                fragment.activity,
                UpdateSettlementAccountConfirmActivity::class.java
            )
            val extrasSpec = UpdateSettlementAccountConfirmActivity.IntentExtras
            // A newly built Intent has no extras, so getExtras returns null here and the spec
            // fills a fresh Bundle.
            val extras = intent.extras ?: Bundle()
            // The spec writes into the bundle only while it is bound to it.
            try {
                extrasSpec.setBundle(extras)
                // pesoAccount carries the old peso account and sourceAccount the new one. The
                // dollar pair uses dollarAccount for the old account and dollarNewAccount for the
                // new one.
                extrasSpec.pesoAccount = pesoOldAccount
                extrasSpec.sourceAccount = pesoNewAccount
                extrasSpec.dollarAccount = dollarOldAccount
                extrasSpec.dollarNewAccount = dollarNewAccount
                // The fragment's screenTag is passed along as the message extra.
                extrasSpec.message = fragment.screenTag
            } finally {
                // Unbinding in finally clears the spec's bundle even if a setter throws, so the
                // statically reached IntentExtras does not keep a reference to this bundle.
                extrasSpec.setBundle(null)
            }
            // replaceExtras copies the filled bundle into the intent, so it must run after every
            // write above.
            intent.replaceExtras(extras)
            // Fragment.startActivity throws IllegalStateException if the fragment is not attached
            // to an activity.
            fragment.startActivity(intent)

            Unit
        }

        else -> {
            // Every unmatched id lands here, so the receiver must be a BranchSelectFragment and
            // the value must be Unit.
            p1 as Unit
            (receiver as BranchSelectFragment).proceed()

            Unit
        }
    }
}
