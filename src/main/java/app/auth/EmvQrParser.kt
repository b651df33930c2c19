/*
 * Parses an EMV-style QR payload, written as nested tag-length-value text, into one shared map of
 * named fields, then checks whether that map describes a payment it accepts. parse resets all
 * state and stores the raw text. It reads the root level, then re-reads the values of the
 * merchant-account entry (tag 27) and the data-field entry (tag 62), each with its own tag table.
 * All results go into parsedFields. The checks read only parsedFields and rawPayload, so parse
 * must run first. Since this is a singleton, every caller shares that one state.
 */
package app.auth

import app.injection.Checksum
import app.strings.StringTable

object EmvQrParser {
    /**
     * Results of parse, keyed by field name rather than tag code. Container entries such as
     * merchantAccountInformation keep their whole raw value here alongside the sub-fields read
     * from it.
     */
    val parsedFields = mutableMapOf<String, String>()
    private var rootTags = mapOf<String, String>()
    private var merchantAccountTags = mapOf<String, String>()
    private var dataFieldTags = mapOf<String, String>()
    /**
     * Text the redundancy check compares against; each parse replaces it.
     */
    private var rawPayload = StringTable.lookup(38205)!!

    /**
     * True only when each of the 13 names is a key in parsedFields. A present but empty value
     * still counts. paymentSystemId, acquirerId, paymentType and merchantCreditAccount exist only
     * if tag 27 was found and parsed.
     */
    fun hasAllRequiredFields(): Boolean {
        val requiredFields = mutableListOf(
            "formatIndicator",
            "initiation",
            "merchantAccountInformation",
            "merchantCategoryCode",
            "currencyCode",
            "countryCode",
            "merchantName",
            "merchantCity",
            "redundancyCheck",
            "paymentSystemId",
            "acquirerId",
            "paymentType",
            "merchantCreditAccount"
        )
        return try {
            requiredFields.all {
                parsedFields.filter { field -> field.key == it }.isNotEmpty()
            }
        } catch (exception: Exception) {
            // Any exception is reported and treated as a failed check, not rethrown.
            CrashReporter.logException(exception)
            false
        }
    }


    /**
     * Each condition must hold: payment system, category code and country match fixed values.
     * Initiation "12" needs an amount and "11" must have none, so "11" with transactionAmount
     * "100.00" fails. Convenience indicator "02" needs a fixed fee and "03" a percentage. Then
     * come the redundancy check and hasAllRequiredFields.
     */
    fun isValidPhilippinePayment(): Boolean {
        // The redundancy check must match the last four characters of the payload and,
        // when present, the checksum computed over the rest of the payload.
        return (parsedFields["paymentSystemId"] == "com.p2pqrpay"
                && parsedFields["merchantCategoryCode"] == "6016"
                && parsedFields["countryCode"] == "PH") &&
                !(parsedFields["initiation"] == "12" && parsedFields["transactionAmount"].isNullOrEmpty()) &&
                !(parsedFields["initiation"] == "11" && !parsedFields["transactionAmount"].isNullOrEmpty()) &&
                !(parsedFields["convenienceIndicator"] == "02" && parsedFields["convenienceFeeFixed"].isNullOrEmpty()) &&
                !(parsedFields["convenienceIndicator"] == "03" && parsedFields["convenienceFeePercentage"].isNullOrEmpty()) &&
                (parsedFields["redundancyCheck"] == rawPayload.takeLast(4) &&
                        (parsedFields["redundancyCheck"].isNullOrEmpty()
                                ||
                                parsedFields["redundancyCheck"] == 
                            "${rawPayload.dropLast(4)}${Checksum.compute(rawPayload.dropLast(4))}".takeLast(4)
                        )) && hasAllRequiredFields()
    }

    fun parse(content: String) {
        // Clearing first stops fields from an earlier payload from surviving into this result.
        parsedFields.clear()

        emptyMap<String, String>().also {
            rootTags = it
            merchantAccountTags = it
            dataFieldTags = it
        }

        rawPayload = content

        val formatIndicator = "formatIndicator" to "00"
        val initiation = "initiation" to "01"
        val merchantAccountInformation = "merchantAccountInformation" to "27"
        val merchantCategoryCode = "merchantCategoryCode" to "52"
        val currencyCode = "currencyCode" to "53"
        val transactionAmount = "transactionAmount" to "54"
        val convenienceIndicator = "convenienceIndicator" to "55"
        val convenienceFeeFixed = "convenienceFeeFixed" to "56"
        val convenienceFeePercentage = "convenienceFeePercentage" to "57"
        val countryCode = "countryCode" to "58"
        val merchantName = "merchantName" to "59"
        val merchantCity = "merchantCity" to "60"
        val postalCode = "postalCode" to "61"
        val dataFieldTemplate = "dataFieldTemplate" to "62"
        val merchantInformationLanguageTemplate = "merchantInformationLanguageTemplate" to "64"
        val redundancyCheck = "redundancyCheck" to "63"

        // Field name to two-character tag code. The root, merchant-account and data-field tables
        // use distinct names, so sub-level values never overwrite root ones.
        rootTags = mapOf(
            formatIndicator,
            initiation,
            merchantAccountInformation,
            merchantCategoryCode,
            currencyCode,
            transactionAmount,
            convenienceIndicator,
            convenienceFeeFixed,
            convenienceFeePercentage,
            countryCode,
            merchantName,
            merchantCity,
            postalCode,
            dataFieldTemplate,
            merchantInformationLanguageTemplate,
            redundancyCheck
        )

        val paymentSystemId = "paymentSystemId" to "00"
        val acquirerId = "acquirerId" to "01"
        val paymentType = "paymentType" to "02"
        val merchantId = "merchantId" to "03"
        val merchantCreditAccount = "merchantCreditAccount" to "04"
        val merchantMobileNumber = "merchantMobileNumber" to "05"

        // Codes restart at 00 inside tag 27's value, so these overlap the root codes and must only
        // be used on that nested text.
        merchantAccountTags = mapOf(
            paymentSystemId,
            acquirerId,
            paymentType,
            merchantId,
            merchantCreditAccount,
            merchantMobileNumber
        )

        val globallyUniqueIdentifier = "globallyUniqueIdentifier" to "00"
        val mobileNumber = "mobileNumber" to "02"
        val loyaltyCardNumber = "loyaltyCardNumber" to "04"
        val referenceLabel = "referenceLabel" to "05"
        val customerLabel = "customerLabel" to "06"
        val terminalLabel = "terminalLabel" to "07"
        val purposeTransaction = "purposeTransaction" to "08"

        dataFieldTags = mapOf(
            globallyUniqueIdentifier,
            mobileNumber,
            loyaltyCardNumber,
            referenceLabel,
            customerLabel,
            terminalLabel,
            purposeTransaction
        )

        parseTlv(content, rootTags)

        // Runs only if the root parse stored tag 27, feeding its value back through parseTlv with
        // the merchant table.
        parsedFields["merchantAccountInformation"]?.let {
            parseTlv(it, merchantAccountTags)
        }

        parsedFields["dataFieldTemplate"]?.let {
            parseTlv(it, dataFieldTags)
        }
    }

    // Reads tag-length-value entries: a two-character tag, a two-digit length, then the value.
    private fun parseTlv(content: String, tags: Map<String, String>) {
        // At each position the first two characters are compared with every code in the table. On
        // a match, the value is stored and the rest is parsed recursively, one call per entry. For
        // example, "000201010211" stores formatIndicator "01", then initiation "11".
        for ((key, value) in tags) {
            // Tag codes are unique within each map, so at most one matches; an unknown tag is
            // skipped by its length and parsing continues after it.
            if (value != content.take(2) || !(value.trim().length > 0)) continue
            val drop = content.drop(2)
            // A length that is not two digits throws NumberFormatException out of parseTlv and
            // parse.
            val take = drop.take(2).toInt()
            val drop2 = drop.drop(2)
            // If the declared length runs past the end, take returns only what remains. A repeated
            // tag overwrites the earlier value.
            parsedFields[key] = drop2.take(take)
            parseTlv(drop2.drop(take), tags)
            return
        }
        // Returns when no length can be read, which covers empty or used-up text and ends the
        // recursion.
        val skip = content.drop(2).take(2).toIntOrNull()?.takeIf { it >= 0 } ?: return
        parseTlv(content.drop(4 + skip), tags)
    }
}
