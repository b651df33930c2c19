/*
 * Gathers a payment form into one request body and sends it to the delegate's fetchMfaDataV. The
 * body holds four values read by tag from the supplied EditText list, a formatted date, the MFA
 * text, the amount, the receipt, the cleaned array text and the transaction detail fields. Every
 * nullable value falls back to one shared string, so a missing view or a null detailData still
 * yields a value for each key. The result is the refNo of the MFA reply or the passed-on failure.
 */
package app.mfa4

import android.widget.EditText
import app.auth.FormatUtils
import com.garvanix.android.models.MFA
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.models.getFailedResult
import org.json.JSONArray
import request.ApiRequest
import strings.StringLookup.lookup
import app.util.StringUtils
import app.util.trimmedText
import tagmatch.matchesTag as matches
import wrapper.Wrapper

class PaymentFormSubmitter(private val api: Wrapper) {
    suspend fun submitPaymentForm(
        merchantCategoryCode: String,
        inputViews: List<EditText>,
        txtMFA: String,
        detailData: TransactionDetailData?,
        inputAmount: String,
        array: JSONArray,
        inputReceipt: String
    ): Result<String> {
        // The current date is read and formatted on each call with the pattern from lookup(26502),
        // so every submission carries its own date.
        val dateFormatted = FormatUtils.formatDateGmt8(
            FormatUtils.getCurrentDate(),
            lookup(26502)
        )
        // This one value replaces every missing view and every null detail field below, except the
        // third field's no-view case.
        val fallback = lookup(26504)

        // find returns the first view whose tag matches, so later duplicates are ignored; with no
        // match, the fallback is used.
        val firstFieldView = inputViews.find { it.matches(lookup(26503)) }
        val firstField = firstFieldView?.trimmedText() ?: fallback

        val secondFieldView = inputViews.find { it.matches(lookup(26505)) }
        val secondField = secondFieldView?.trimmedText() ?: fallback

        // If the view exists, each occurrence of lookup(26507) in its trimmed text is replaced by
        // the fallback; if there is no view, lookup(26508) is used instead of the fallback.
        val thirdFieldView = inputViews.find { it.matches(lookup(26506)) }
        val thirdField = thirdFieldView?.trimmedText()
            ?.replace(lookup(26507), fallback)
            ?: lookup(26508)

        val fourthFieldView = inputViews.find { it.matches(lookup(26509)) }
        val fourthField = fourthFieldView?.trimmedText() ?: fallback

        val body = ApiRequest().apply {
            put(lookup(26510), detailData?.bankCode ?: fallback)
            put(lookup(26511), detailData?.accountName ?: fallback)
            put(lookup(26512), detailData?.accountNumber ?: fallback)
            put(lookup(26513), merchantCategoryCode)
            // The third and fourth values are stored under the same lookup ids used to find their
            // views, while the first and second use different keys (26539 and 26541).
            put(lookup(26506), thirdField)
            put(lookup(26514), dateFormatted)
            put(lookup(26515), txtMFA)
            put(lookup(26509), fourthField)
            // The array is cleaned with the same two-step removal as in ExternalTransferSubmitter,
            // with inner lookup(26517) first, then lookup(26518), and stored as a string.
            put(lookup(26519), StringUtils.removeSubstring(StringUtils.removeSubstring(array.toString(), lookup(26517)), lookup(26518)))
            put(lookup(26520), inputReceipt)
            put(lookup(26521), detailData?.formatIndicator ?: fallback)
            put(lookup(26522), detailData?.initiation ?: fallback)
            put(lookup(26523), detailData?.merchantCategoryCode ?: fallback)
            put(lookup(26524), detailData?.currencyCode ?: fallback)
            put(lookup(26525), detailData?.merchantName ?: fallback)
            put(lookup(26526), detailData?.merchantCity ?: fallback)
            put(lookup(26527), detailData?.postalCode ?: fallback)
            put(lookup(26528), detailData?.redundancyCheck ?: fallback)
            put(lookup(26529), detailData?.paymentSystemId ?: fallback)
            put(lookup(26530), detailData?.merchantId ?: fallback)
            put(lookup(26531), detailData?.acquirerId ?: fallback)
            // A null merchantCreditAccount takes merchantId first, and only when both are null
            // does it take the fallback.
            put(lookup(26532), detailData?.merchantCreditAccount ?: detailData?.merchantId ?: fallback)
            put(lookup(26533), detailData?.proxyNotifyFlag ?: fallback)
            // The same globallyUniqueIdentifier value is written under two different keys, here
            // and on the next line.
            put(lookup(26534), detailData?.globallyUniqueIdentifier ?: fallback)
            put(lookup(26535), detailData?.globallyUniqueIdentifier ?: fallback)
            put(lookup(26536), detailData?.billNumber ?: fallback)
            put(lookup(26537), inputAmount)
            put(lookup(26538), detailData?.storeLabel ?: fallback)
            put(lookup(26539), firstField)
            put(lookup(26540), detailData?.referenceLabel ?: fallback)
            put(lookup(26541), secondField)
            put(lookup(26542), detailData?.terminalLabel ?: fallback)
            put(lookup(26543), detailData?.purposeTransaction ?: fallback)
            put(lookup(26544), detailData?.additionalCustomerDataRequest ?: fallback)
            put(lookup(26545), detailData?.languagePreferences ?: fallback)
            put(lookup(26546), detailData?.merchantNameAlternateLanguage ?: fallback)
            put(lookup(26547), detailData?.merchantCityAlternateLanguage ?: fallback)
            put(lookup(26548), detailData?.paymentSystemUniqueId ?: fallback)
            put(lookup(26549), detailData?.acquirerRequiredInformation ?: fallback)
        }

        // A success payload must be an MFA, because the cast throws for any other type; only its
        // refNo is returned.
        return when (val result = api.delegate.fetchMfaDataV(body)) {
            is Result.Failed -> result.getFailedResult()
            is Result.Success<*> -> Result.Success((result.data as MFA).refNo)
        }
    }
}
