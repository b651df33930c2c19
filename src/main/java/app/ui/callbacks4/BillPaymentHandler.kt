/*
 * Handles two callbacks selected by kind; any kind other than 0 accepts the terms on the UITF
 * agreement view model. Kind 0 first fills the ValidateBiller result from the OTP dialog's
 * selected account and biller. It then round-trips the biller's provider through Gson to read its
 * code, and that code picks the path. Three codes start the success screen at once, and BAYAD
 * derives a biller detail from its verify parameters before starting it. UNKNOWN or a missing
 * provider stops without navigating. Extras are written through
 * PayBillsSuccessActivityV2.BillerState while a bundle is attached, and any exception inside the
 * guarded block is logged and shown as an error on the dialog.
 */
package app.ui.callbacks4

import android.content.Intent
import android.os.Bundle
import app.auth.CrashReporter
import app.auth.SharedConfig as GsonProvider
import app.util.toJsonString
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.ParametersBayad
import com.garvanix.android.models.Provider
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.ValidateBillerDetail
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
import strings.StringDecoder

class BillPaymentHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val validateBiller = p0 as ValidateBiller
                val fragment = target as OtpDialogFragment
                try {
                    validateBiller.account = fragment.selectedAccount
                    // The alias falls back from the biller's alias to its name, then to a decoded
                    // default. Nothing is set when the result has no biller.
                    validateBiller.biller?.alias =
                        fragment.biller?.alias ?: fragment.biller?.name ?: StringDecoder.decode(16718)
                    validateBiller.biller?.disclaimer = fragment.biller?.disclaimer
                    val currentProvider = validateBiller.biller?.provider?.toString()
                    // Only a missing or empty provider on the result is filled from the dialog's
                    // biller. An existing provider is kept.
                    if (currentProvider == null || currentProvider.length == 0) {
                        validateBiller.biller?.provider = fragment.biller?.provider
                    }
                    // Serializing the provider to JSON and parsing it back with Gson turns
                    // whatever type it holds into a Provider. That makes providerCode readable as
                    // a PROVIDER_CODE value.
                    val providerJson = fragment.biller?.provider?.toJsonString()
                    val provider: Provider? =
                        if (providerJson != null) {
                            GsonProvider.gson.fromJson<Provider>(
                                providerJson,
                                object : TypeToken<Provider>() {}.type,
                            )
                        } else {
                            null
                        }
                    // A missing provider ends the branch with no navigation and no error message.
                    if (provider == null) {
                        return
                    }
                    when (provider.providerCode) {
                        PROVIDER_CODE.PNB, PROVIDER_CODE.BANCNET, PROVIDER_CODE.P2B -> {
                            val intent = Intent(fragment.activity, PayBillsSuccessActivityV2::class.java)
                            val extrasSpec = PayBillsSuccessActivityV2.BillerState
                            // A freshly built Intent has no extras, so a new Bundle is normally
                            // used. replaceExtras then installs it on the intent.
                            val extras = intent.extras ?: Bundle()
                            // The spec writes into the bundle only while it is attached
                            try {
                                extrasSpec.currentBundle = extras
                                extrasSpec.validateBiller = validateBiller
                            } finally {
                                // Detaching in finally keeps the shared BillerState from holding
                                // this bundle after the write, even if the assignment throws.
                                extrasSpec.currentBundle = null
                            }
                            intent.replaceExtras(extras)
                            fragment.startActivity(intent)
                            // Returns here so the common start below does not launch the success
                            // screen a second time.
                            return
                        }

                        PROVIDER_CODE.BAYAD -> {
                            // Uses the same Gson round trip, this time to read the biller's
                            // parameters as ParametersBayad.
                            val parametersJson = fragment.biller?.parameters?.toJsonString()
                            val bayadParams: ParametersBayad? =
                                if (parametersJson != null) {
                                    GsonProvider.gson.fromJson<ParametersBayad>(
                                        parametersJson,
                                        object : TypeToken<ParametersBayad>() {}.type,
                                    )
                                } else {
                                    null
                                }
                            // Missing parameters or a null verify list skip the detail step but
                            // still fall through to the success screen.
                            if (bayadParams != null) {
                                val verify = bayadParams.data.verify
                                if (verify != null) {
                                    // The first entry with a non-empty label becomes the biller detail
                                    for (entries in verify) {
                                        val key = StringDecoder.decode(16719)
                                        val pair = entries.toList().firstOrNull { it.first == key }
                                        val fallback = StringDecoder.decode(16720)
                                        // A missing pair or label uses the decoded fallback. If
                                        // that fallback is empty too, the loop tries the next
                                        // entry.
                                        val label = pair?.second?.label ?: fallback
                                        if (label.length > 0) {
                                            // When the result has no biller, the detail is
                                            // dropped, but the loop still stops at this entry.
                                            validateBiller.biller?.let { detailTarget ->
                                                val detailPair = entries.toList().firstOrNull { it.first == key }
                                                detailTarget.billerDetail =
                                                    ValidateBillerDetail(detailPair?.second?.label ?: fallback)
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        // UNKNOWN returns before the success screen, the same way a missing
                        // provider does.
                        PROVIDER_CODE.UNKNOWN -> return
                    }
                    // Reached after the BAYAD branch, because the other three listed codes return
                    // earlier.
                    val intent = Intent(fragment.activity, PayBillsSuccessActivityV2::class.java)
                    val extrasSpec = PayBillsSuccessActivityV2.BillerState
                    val extras = intent.extras ?: Bundle()
                    try {
                        extrasSpec.currentBundle = extras
                        extrasSpec.validateBiller = validateBiller
                    } finally {
                        extrasSpec.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    // Errors inside the try, such as a Gson parse failure, are reported and shown
                    // on the dialog. The two casts at the top of the branch sit outside this
                    // guard.
                    CrashReporter.logException(e)
                    fragment.showError(StringDecoder.decode(16721))
                }
            }

            else -> {
                (target as UITFAgreement3Activity).viewModel.agreeTnc(0, 0, 0, 1)
            }
        }
    }
}
