/*
 * Builds a request map from the caller's payment arguments and an optional TransactionDetailData,
 * sends it once through the repository's getSecurityProfile call and relays the GenericUserData
 * result. Fields read from transactionData fall back to one shared default string when the object
 * or the field is null. Caller arguments are stored as given, nulls included. The battery JSON is
 * flattened to text with two substrings removed. Nothing is kept between calls apart from the
 * gateway.
 */
package app.network

import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult
import app.databinding.ValueHolder
import org.json.JSONArray
import app.coroutines3.ApiRepository
import app.util.StringUtils

class TransactionRequest(@JvmField val gateway: ValueHolder) {
    @Suppress("LongParameterList", "ReturnCount")
    suspend fun submitTransaction(
        payeeId: String?,
        srcId: String?,
        payeeAmount: String?,
        date: String?,
        pin: String?,
        remarks: String?,
        serviceCode: String?,
        externalRef: String?,
        transactionData: TransactionDetailData?,
        batteryInfo: JSONArray,
        submissionId: String?
    ): Result<GenericUserData> {
        // Each key below is its own string-table entry, and the map is filled in a single pass
        // before the one repository call.
        val transRq = ResultFactory.createWithCheck(null)
        // If transactionData is null, this and every later detail field get the same default
        // string from index 2000, so those keys still carry a non-null value.
        transRq[StringLookup.StringTable.get(2001)] = transactionData?.bankCode ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2002)] = transactionData?.accountName ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2003)] = transactionData?.accountNumber ?: StringLookup.StringTable.get(2000)
        // Unlike the detail fields, caller arguments get no fallback: a null payeeId, srcId,
        // amount or date goes into the map as null.
        transRq[StringLookup.StringTable.get(2004)] = payeeId
        transRq[StringLookup.StringTable.get(2005)] = srcId
        transRq[StringLookup.StringTable.get(2006)] = payeeAmount
        transRq[StringLookup.StringTable.get(2007)] = date
        // The pin is stored as passed, with no check here on its form or presence.
        transRq[StringLookup.StringTable.get(2008)] = pin

        // batteryInfo.toString() renders the JSONArray as JSON text. The inner removal's output
        // feeds the outer one, so substring 2010 is stripped before substring 2011.
        transRq[StringLookup.StringTable.get(2012)] = StringUtils.removeSubstring(
            StringUtils.removeSubstring(
                batteryInfo.toString(), StringLookup.StringTable.get(2010)),
            StringLookup.StringTable.get(2011))
        // submissionId is stored as given and may be null.
        transRq[StringLookup.StringTable.get(2013)] = submissionId
        transRq[StringLookup.StringTable.get(2014)] = transactionData?.formatIndicator ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2015)] = transactionData?.initiation ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2016)] = transactionData?.merchantCategoryCode ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2017)] = transactionData?.currencyCode ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2018)] = transactionData?.merchantName ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2019)] = transactionData?.merchantCity ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2020)] = transactionData?.postalCode ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2021)] = transactionData?.redundancyCheck ?: StringLookup.StringTable.get(2000)

        transRq[StringLookup.StringTable.get(2022)] = transactionData?.paymentSystemId ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2023)] = transactionData?.merchantId ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2024)] = transactionData?.acquirerId ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2025)] = transactionData?.merchantCreditAccount ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2026)] = transactionData?.proxyNotifyFlag ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2027)] = transactionData?.globallyUniqueIdentifier ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2028)] = transactionData?.billNumber ?: StringLookup.StringTable.get(2000)
        // remarks, serviceCode and externalRef, here and at the next caller-supplied lines, are
        // stored without a default, even though they sit among detail fields that have one.
        transRq[StringLookup.StringTable.get(2029)] = remarks
        transRq[StringLookup.StringTable.get(2030)] = transactionData?.storeLabel ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2031)] = serviceCode
        transRq[StringLookup.StringTable.get(2032)] = transactionData?.referenceLabel ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2033)] = externalRef

        // These last detail fields follow the same rule: the property when present, otherwise the
        // shared default string.
        transRq[StringLookup.StringTable.get(2034)] = transactionData?.terminalLabel ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2035)] = transactionData?.purposeTransaction ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2036)] = transactionData?.additionalCustomerDataRequest ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2037)] = transactionData?.languagePreferences ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2038)] = transactionData?.merchantNameAlternateLanguage ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2039)] = transactionData?.merchantCityAlternateLanguage ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2040)] = transactionData?.paymentSystemUniqueId ?: StringLookup.StringTable.get(2000)
        transRq[StringLookup.StringTable.get(2041)] = transactionData?.acquirerRequiredInformation ?: StringLookup.StringTable.get(2000)

        // The cast requires the gateway to hold an ApiRepository. Both outcomes come back through
        // the shared helpers typed as Result<GenericUserData>.
        return when (val response = (gateway.value as ApiRepository).getSecurityProfile(transRq)) {
            is Result.Success -> response.successResult
            is Result.Failed -> response.failedResult
        }
    }
}
