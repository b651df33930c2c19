/*
 * Builds one transaction request from three sources: values typed into the screen's input fields,
 * a parsed transaction detail object and values passed in by the caller. It sends that request to
 * the service's getUserDataFromRequest and unwraps the result. Each input field is found by
 * matching it against a looked-up string. Every missing field or missing detail value is replaced
 * by one shared default, so no key is left out of the request. The transaction date is the current
 * date formatted by FormatUtils.formatDateGmt8.
 */
package app.billers.validation

import android.widget.EditText
import request.ApiRequest
import app.auth.FormatUtils
import app.holder.ServiceHolder
import app.text.StringReplacer
import app.util.StringUtils
import app.util.trimmedText
import app.util.ViewMatcher
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import org.json.JSONArray

class TransactionRequestSender(
    val repository: ServiceHolder,
) {
    suspend fun sendTransaction(
        transactionCode: String,
        inputFields: List<EditText>,
        sessionId: String,
        details: TransactionDetailData?,
        customerReference: String,
        fieldsArray: JSONArray,
        additionalData: String,
    ): Result<GenericUserData> {
        // This default fills every gap below: absent input fields, a null details object and each
        // null detail property. It is also the replacement text for the amount.
        val defaultValue = StringLookup.StringTable.get(781)
        // The date is taken when the request is built, not when the user entered the data, and
        // formatted with a looked-up pattern.
        val transactionDate =
            FormatUtils.formatDateGmt8(
                FormatUtils.getCurrentDate(),
                StringLookup.StringTable.get(779),
            )
        // firstOrNull picks the first matching field, so a later field matching the same string is
        // ignored. If none matches, the value falls back to the default.
        val storeLabelField =
            inputFields.firstOrNull {
                ViewMatcher.matches(it, StringLookup.StringTable.get(780))
            }
        val sl = storeLabelField?.trimmedText() ?: defaultValue
        val referenceLabelField =
            inputFields.firstOrNull {
                ViewMatcher.matches(it, StringLookup.StringTable.get(782))
            }
        val rl = referenceLabelField?.trimmedText() ?: defaultValue
        val amountField =
            inputFields.firstOrNull {
                ViewMatcher.matches(it, StringLookup.StringTable.get(783))
            }
        // A found amount field has every occurrence of one looked-up string replaced by the
        // default, with the last argument passed as false. A missing field gives a separate
        // looked-up value, not the shared default.
        val amount =
            amountField?.let {
                StringReplacer.replace(it.trimmedText(), StringLookup.StringTable.get(784), defaultValue, false)
            } ?: StringLookup.StringTable.get(785)
        val proxyTypeField =
            inputFields.firstOrNull {
                ViewMatcher.matches(it, StringLookup.StringTable.get(786))
            }
        val proxyType = proxyTypeField?.trimmedText() ?: defaultValue
        val request =
            ApiRequest().apply {
                // If details is null, every details-based entry in this block becomes the default.
                // The request is still built and sent.
                put(StringLookup.StringTable.get(787), details?.bankCode ?: defaultValue)
                put(StringLookup.StringTable.get(788), details?.accountName ?: defaultValue)
                put(StringLookup.StringTable.get(789), details?.accountNumber ?: defaultValue)
                put(StringLookup.StringTable.get(790), transactionCode)
                // The amount and proxy type are stored under the same looked-up strings that were
                // used to find their input fields.
                put(StringLookup.StringTable.get(783), amount)
                put(StringLookup.StringTable.get(791), transactionDate)
                put(StringLookup.StringTable.get(792), sessionId)
                put(StringLookup.StringTable.get(786), proxyType)
                // The fields array is turned into its JSON text, and two looked-up substrings are
                // removed from it one after the other. The result is sent as a string, not as a
                // JSON array.
                val stripped =
                    StringUtils.removeSubstring(
                        StringUtils.removeSubstring(
                            fieldsArray.toString(),
                            StringLookup.StringTable.get(794),
                        ),
                        StringLookup.StringTable.get(795),
                    )
                put(StringLookup.StringTable.get(796), stripped)
                put(StringLookup.StringTable.get(797), additionalData)
                put(StringLookup.StringTable.get(798), details?.formatIndicator ?: defaultValue)
                put(StringLookup.StringTable.get(799), details?.initiation ?: defaultValue)
                put(StringLookup.StringTable.get(800), details?.merchantCategoryCode ?: defaultValue)
                put(StringLookup.StringTable.get(801), details?.currencyCode ?: defaultValue)
                put(StringLookup.StringTable.get(802), details?.merchantName ?: defaultValue)
                put(StringLookup.StringTable.get(803), details?.merchantCity ?: defaultValue)
                put(StringLookup.StringTable.get(804), details?.postalCode ?: defaultValue)
                put(StringLookup.StringTable.get(805), details?.redundancyCheck ?: defaultValue)
                put(StringLookup.StringTable.get(806), details?.paymentSystemId ?: defaultValue)
                put(StringLookup.StringTable.get(807), details?.merchantId ?: defaultValue)
                put(StringLookup.StringTable.get(808), details?.acquirerId ?: defaultValue)
                // This value falls back to the merchant id when no credit account is present, and
                // to the default only when both are null.
                put(StringLookup.StringTable.get(809), details?.merchantCreditAccount ?: details?.merchantId ?: defaultValue)
                put(StringLookup.StringTable.get(810), details?.proxyNotifyFlag ?: defaultValue)
                put(StringLookup.StringTable.get(811), details?.globallyUniqueIdentifier ?: defaultValue)
                put(StringLookup.StringTable.get(812), details?.globallyUniqueIdentifier ?: defaultValue)
                put(StringLookup.StringTable.get(813), details?.billNumber ?: defaultValue)
                put(StringLookup.StringTable.get(814), customerReference)
                // For both store and reference, the label from details and the text the user typed
                // are sent side by side under separate keys.
                put(StringLookup.StringTable.get(815), details?.storeLabel ?: defaultValue)
                put(StringLookup.StringTable.get(816), sl)
                put(StringLookup.StringTable.get(817), details?.referenceLabel ?: defaultValue)
                put(StringLookup.StringTable.get(818), rl)
                put(StringLookup.StringTable.get(819), details?.terminalLabel ?: defaultValue)
                put(StringLookup.StringTable.get(820), details?.purposeTransaction ?: defaultValue)
                put(
                    StringLookup.StringTable.get(821),
                    details?.additionalCustomerDataRequest ?: defaultValue,
                )
                put(StringLookup.StringTable.get(822), details?.languagePreferences ?: defaultValue)
                put(
                    StringLookup.StringTable.get(823),
                    details?.merchantNameAlternateLanguage ?: defaultValue,
                )
                put(
                    StringLookup.StringTable.get(824),
                    details?.merchantCityAlternateLanguage ?: defaultValue,
                )
                put(StringLookup.StringTable.get(825), details?.paymentSystemUniqueId ?: defaultValue)
                put(
                    StringLookup.StringTable.get(826),
                    details?.acquirerRequiredInformation ?: defaultValue,
                )
            }
        // The service call receives the fully built request; its Success or Failed result is
        // passed through getSuccessResult or getFailedResult.
        val response = repository.service.getUserDataFromRequest(request)
        return when (response) {
            is Result.Success -> response.getSuccessResult()
            is Result.Failed -> response.getFailedResult()
        }
    }
}
