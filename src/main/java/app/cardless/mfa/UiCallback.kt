/*
 * Bundles five callbacks into one function object: [action] picks a branch, and [target] and
 * [input] are cast to the types that branch expects, so a mismatch throws. The branches add span
 * text for DeviceDataSheet, start the pay-bills confirm screen, route the COP dialog's submit,
 * react to a location, show per-field errors and load scheduled transfers. Any index other than 0
 * to 4 takes the transfer-list branch.
 */
package app.cardless.mfa

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.di.component.LinearAnimatorFactory
import app.dialogs2.EnrollCopDialogFragment
import app.forms.OverseasStep2Fragment
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.manage.ScheduledTransferListFragment
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

// Runs one of several callbacks, chosen by [action], against [target].
class UiCallback(val target: Any, val action: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (action) {
            // Appends two pieces: a plain piece, then one using the primary color and the regular
            // Montserrat font. The styling reads the sheet's context, so the sheet must be
            // attached.
            0 -> {
                val builder = input as SpannableBuilder
                val first = LinearAnimatorFactory.text(builder, hhk.g_2.a(5543), builder)
                first.text = hhk.g_2.a(5544)
                first.build()
                builder.append(first)
                val s = this.target as DeviceDataSheet
                val styled = SpannableBuilder(builder)
                styled.textColor = s.requireContext().getColor(R.color.colorPrimary)
                styled.typeface = ResourcesCompat.getFont(s.requireContext(), R.font.montserrat_regular)
                styled.text = hhk.g_2.a(5545)
                styled.build()
                builder.append(styled)
            }
            1 -> {
                val s = this.target as PayBillsFragmentV2
                try {
                    val nextIntent = Intent(s.activity, PayBillsConfirmActivityV2::class.java)
                    val extrasHolder = PayBillsConfirmActivityV2.ExtrasHolder
                    // A freshly built Intent has no extras, so this normally starts from an empty
                    // Bundle.
                    val extras = nextIntent.extras ?: Bundle()
                    // The holder writes into the bundle only while it is bound
                    try {
                        extrasHolder.bundle = extras
                        extrasHolder.accountExtra = null
                        extrasHolder.billerExtra = null
                        // Values are reset before the new ones are written, so nothing left from
                        // an earlier write survives in the bundle.
                        extrasHolder.billerFormsExtra.clear()
                        extrasHolder.formFieldsExtra.clear()
                        extrasHolder.accountExtra = s.selectedAccount
                        extrasHolder.billerExtra = s.selectedBiller
                        extrasHolder.billerFormsExtra.addAll(s.billerForms)
                        extrasHolder.formFieldsExtra.addAll(s.formFields)
                        extrasHolder.flowExtra = s.flow
                        extrasHolder.isCardExtra = s.isCard
                    } finally {
                        // Because this runs in finally, the holder is unbound even when a getter
                        // throws.
                        extrasHolder.bundle = null
                    }
                    nextIntent.replaceExtras(extras)
                    s.startActivity(nextIntent)
                } catch (e: Exception) {
                    s.showError(hhk.g_2.a(5542))
                }
            }
            2 -> {
                val s = this.target as EnrollCopDialogFragment
                // The first non-empty field decides the call, in this order: copNumber, copName,
                // copFallback, maskedNumber. If all four are empty, nothing is sent. For example,
                // an empty copNumber and a non-empty copName lead to submitDetails.
                if (s.copNumber.isNotEmpty()) {
                    if (s.isSubmitted) {
                        s.viewModel.saveActivation(s.copNumber)
                    } else if (AccountPrefs.prefs.getBoolean(hhk.g_2.a(5532), false) && !AccountPrefs.prefs.getBoolean(hhk.g_2.a(5533), false)) {
                        s.viewModel.requestCode(s.copNumber)
                    } else {
                        s.viewModel.submitCode(s.copNumber)
                    }
                } else if (s.copName.isNotEmpty()) {
                    s.viewModel.submitDetails(s.copName, s.copLabel, s.copAlternate, s.copPending)
                } else if (s.copFallback.isNotEmpty()) {
                    s.viewModel.submitFallback(s.copFallback, s.copSecondary)
                } else if (s.maskedNumber.isNotEmpty()) {
                    s.viewModel.checkCodeStatus(s.maskedNumber)
                }
            }
            3 -> {
                // With no location, updates are started; otherwise the country is resolved from
                // latitude and longitude.
                val l = input as Location?
                if (l != null) {
                    (this.target as BankingServicesActivity).resolveCountry(l.latitude, l.longitude)
                }
                else {
                    (this.target as BankingServicesActivity).startLocationUpdates()
                }
            }
            4 -> {
                val m = input as HashMap<*, *>
                val s = this.target as OverseasStep2Fragment
                // Show each field's error messages under the matching input
                for ((k, a) in m) {
                    // Keys must be Strings and values Iterables of String, or the casts throw.
                    // Unknown keys are skipped. When a key has several messages, each one
                    // overwrites the label, so the last one shows.
                    for (i in a as Iterable<String>) {
                        when (k as String) {
                            hhk.g_2.a(5522) -> {
                                s.binding.labelOne.text = i
                                s.binding.labelOne.show()
                                s.binding.inputOne.setBackgroundResource(R.drawable.input_background)
                            }
                            hhk.g_2.a(5524) -> {
                                s.binding.labelTwo.text = i
                                s.binding.labelTwo.show()
                                s.binding.inputTwo.setBackgroundResource(R.drawable.input_background)
                            }
                            hhk.g_2.a(5526) -> {
                                s.binding.labelThree.text = i
                                s.binding.labelThree.show()
                                s.binding.inputThree.setBackgroundResource(R.drawable.input_background)
                            }
                        }
                    }
                }
                // Runs once, after all errors are shown, so the submit state reflects every field.
                s.updateSubmitState()
            }
            else -> {
                // A null input throws. The element type is not checked by this cast, so a list of
                // the wrong items fails only when the adapter reads it.
                @Suppress("UNCHECKED_CAST")
                val l = input as List<Nothing>
                (this.target as ScheduledTransferListFragment).adapter.transfers = l
            }
        }
    }
}
