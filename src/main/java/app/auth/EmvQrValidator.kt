/*
 * Parses a tag-length-value payment QR payload into one shared map of named fields, then checks
 * that map for required fields, allowed values, length limits and a checksum. parse resets the
 * state, installs the tag tables and walks the root level with parseTags. It then walks the values
 * of the merchant account, additional data, language and 80–99 templates with their own tables,
 * all writing into the same fields map. isValid reads only fields and content, so it reflects the
 * most recent parse; the object holds one such state for every caller.
 */
package app.auth

import app.injection.Checksum
import app.strings.StringLookup

object EmvQrValidator {
    /**
     * Keys are the names from the tag tables, not the two-digit codes, and root and nested values
     * share this one map.
     */
    val fields = LinkedHashMap<String, String>()
    var rootTags = mapOf<String, String>()
    var merchantAccountTags = mapOf<String, String>()
    var additionalDataTags = mapOf<String, String>()
    var languageTags = mapOf<String, String>()
    var unreservedTags = mapOf<String, String>()
    /**
     * Payload last given to parse; isValid uses it for both redundancy checks.
     */
    var content: String = StringLookup.get(38236)
    /**
     * Returns false at the first broken rule and true only if every check passes; missing and
     * empty values count alike in the null-or-empty checks.
     */
    fun isValid(): Boolean {
        if (fields["formatIndicator"].isNullOrEmpty()) return false
        if (fields["initiation"].isNullOrEmpty()) return false
        if (fields["currencyCode"].isNullOrEmpty()) return false
        if (fields["countryCode"].isNullOrEmpty()) return false
        if (fields["merchantName"].isNullOrEmpty()) return false
        if (fields["redundancyCheck"].isNullOrEmpty()) return false
        if (fields["formatIndicator"] != "01") return false
        if (fields["initiation"] != "11" && fields["initiation"] != "12") return false
        if (fields["paymentSystemId"] != "ph.ppmi.p2m" && fields["paymentSystemId"] != "ph.ppmi.p2b") return false
        // Initiation 12 must carry an amount and 11 must not; any other initiation has already
        // failed above.
        if (fields["initiation"] == "12" && fields["transactionAmount"].isNullOrEmpty()) return false
        if (fields["initiation"] == "11" && !fields["transactionAmount"].isNullOrEmpty()) return false
        if (fields["convenienceIndicator"] == "02" && fields["convenienceFeeFixed"].isNullOrEmpty()) return false
        if (fields["convenienceIndicator"] == "03" && fields["convenienceFeePercentage"].isNullOrEmpty()) return false
        // A missing field becomes the four-character text null here, so these upper limits pass
        // when the field is absent, while proxyNotifyFlag then fails its exact length of 3.
        if (fields["acquirerId"].toString().length > 11) return false
        if (fields["merchantId"].toString().length > 25) return false
        if (fields["merchantCreditAccount"].toString().length > 25) return false
        if (fields["proxyNotifyFlag"].toString().length != 3) return false
        if (fields["countryCode"].toString().length != 2) return false
        if (fields["merchantName"].toString().length > 25) return false
        if (fields["merchantCity"].toString().length > 15) return false
        // The payload must end with the four characters stored under redundancyCheck, which holds
        // when tag 63 with length 04 is the last entry.
        if (fields["redundancyCheck"] != content.takeLast(4)) return false
        if (!fields["additionalDataField"].isNullOrEmpty() && fields["globallyUniqueIdentifier"].isNullOrEmpty()) return false
        // When merchant account information is present, its listed sub-fields must be present too.
        if (!fields["merchantAccountInformation"].isNullOrEmpty()) {
            if (fields["paymentSystemId"].isNullOrEmpty()) return false
            if (fields["acquirerId"].isNullOrEmpty()) return false
            if (fields["merchantId"].isNullOrEmpty()) return false
            if (fields["proxyNotifyFlag"].isNullOrEmpty()) return false
        }
        if (!fields["additionalDataField"].isNullOrEmpty() && fields["globallyUniqueIdentifier"].isNullOrEmpty()) return false
        if (!fields["merchantInformationLanguageTemplate"].isNullOrEmpty()) {
            if (fields["languagePreferences"].isNullOrEmpty()) return false
            if (fields["merchantNameAlternateLanguage"].isNullOrEmpty()) return false
        }
        // Only template 88 is checked here, though every template from 80 to 99 is parsed with the
        // same sub-tag table.
        if (!fields["unreservedTemplates88"].isNullOrEmpty()) {
            if (fields["paymentSystemUniqueId"].isNullOrEmpty()) return false
        }
        if (!fields["redundancyCheck"].isNullOrEmpty()) {
            // Checksum over the payload without its last four characters
            val calculatedCRC = "${content.dropLast(4)}${Checksum.compute(content.dropLast(4))}"
            // takeLast(4) of the joined string is the last four characters of the computed
            // checksum when that checksum has at least four characters, and it must equal the
            // stored value.
            if (fields["redundancyCheck"] != calculatedCRC.takeLast(4)) return false
        }
        return true
    }
    /**
     * Replaces earlier state; languageTags is overwritten below rather than cleared here. Parsing
     * stops quietly at the first unreadable length and keeps fields found before it, but a
     * non-numeric length after a known tag throws NumberFormatException out of parse.
     */
    fun parse(content: String) {
        fields.clear()
        rootTags = mapOf()
        merchantAccountTags = mapOf()
        additionalDataTags = mapOf()
        unreservedTags = mapOf()
        this.content = content
        rootTags = mapOf(
            "formatIndicator" to "00",
            "initiation" to "01",
            "merchantAccountInformation" to "28",
            "merchantCategoryCode" to "52",
            "currencyCode" to "53",
            "transactionAmount" to "54",
            "convenienceIndicator" to "55",
            "convenienceFeeFixed" to "56",
            "convenienceFeePercentage" to "57",
            "countryCode" to "58",
            "merchantName" to "59",
            "merchantCity" to "60",
            "postalCode" to "61",
            "additionalDataField" to "62",
            "redundancyCheck" to "63",
            "merchantInformationLanguageTemplate" to "64",
            "rfuForEMVCo65" to "65",
            "rfuForEMVCo66" to "66",
            "rfuForEMVCo67" to "67",
            "rfuForEMVCo68" to "68",
            "rfuForEMVCo69" to "69",
            "rfuForEMVCo70" to "70",
            "rfuForEMVCo71" to "71",
            "rfuForEMVCo72" to "72",
            "rfuForEMVCo73" to "73",
            "rfuForEMVCo74" to "74",
            "rfuForEMVCo75" to "75",
            "rfuForEMVCo76" to "76",
            "rfuForEMVCo77" to "77",
            "rfuForEMVCo78" to "78",
            "rfuForEMVCo79" to "79",
            "unreservedTemplates80" to "80",
            "unreservedTemplates81" to "81",
            "unreservedTemplates82" to "82",
            "unreservedTemplates83" to "83",
            "unreservedTemplates84" to "84",
            "unreservedTemplates85" to "85",
            "unreservedTemplates86" to "86",
            "unreservedTemplates87" to "87",
            "unreservedTemplates88" to "88",
            "unreservedTemplates89" to "89",
            "unreservedTemplates90" to "90",
            "unreservedTemplates91" to "91",
            "unreservedTemplates92" to "92",
            "unreservedTemplates93" to "93",
            "unreservedTemplates94" to "94",
            "unreservedTemplates95" to "95",
            "unreservedTemplates96" to "96",
            "unreservedTemplates97" to "97",
            "unreservedTemplates98" to "98",
            "unreservedTemplates99" to "99"
        )
        // Sub-tags of the value under root tag 28; code 02 is not listed, so an 02 entry is
        // skipped by its length.
        merchantAccountTags = mapOf(
            "paymentSystemId" to "00",
            "acquirerId" to "01",
            "merchantId" to "03",
            "merchantCreditAccount" to "04",
            "proxyNotifyFlag" to "05"
        )
        additionalDataTags = mapOf(
            "globallyUniqueIdentifier" to "00",
            "billNumber" to "01",
            "mobileNumber" to "02",
            "storeLabel" to "03",
            "loyaltyOrSubscriberNumber" to "04",
            "referenceLabel" to "05",
            "customerLabel" to "06",
            "terminalLabel" to "07",
            "purposeTransaction" to "08",
            "additionalCustomerDataRequest" to "09"
        )
        languageTags = mapOf(
            "languagePreferences" to "00",
            "merchantNameAlternateLanguage" to "01",
            "merchantCityAlternateLanguage" to "02"
        )
        unreservedTags = mapOf(
            "paymentSystemUniqueId" to "00",
            "acquirerRequiredInformation" to "01"
        )
        parseTags(content, rootTags)
        // Nested values are parsed only after the root walk, because they are read back from
        // fields by name.
        fields["merchantAccountInformation"]?.let { parseTags(it, merchantAccountTags) }
        fields["additionalDataField"]?.let { parseTags(it, additionalDataTags) }
        fields["merchantInformationLanguageTemplate"]?.let { parseTags(it, languageTags) }
        // rootTags keeps its declared order, so templates are visited from 80 upward, and a later
        // template's paymentSystemUniqueId or acquirerRequiredInformation overwrites an earlier
        // one's.
        rootTags.forEach {
            // Two-digit codes compare as text in numeric order, so 80 through 99 pass and 79 does
            // not.
            if (it.value >= "80" && it.value <= "99") {
                fields["unreservedTemplates${it.value}"]?.let { section ->
                    parseTags(section, unreservedTags)
                }
            }
        }
    }
    // Reads consecutive tag/length/value entries whose tags are listed in fieldMap into fields
    fun parseTags(input: String, fieldMap: Map<String, String>) {
        // Only the first two characters select the entry. A tag not in fieldMap is skipped by its
        // length and parsing continues after it.
        fieldMap.forEach { (key, code) ->
            if (code == input.take(2) && code.trim().isNotEmpty()) {
                // Example with rootTags: input 000201010211 stores formatIndicator 01 after
                // reading length 02, then recurses on 010211 to store initiation 11, and the empty
                // rest ends the walk.
                val afterTag = input.drop(2)
                val length = afterTag.take(2).toInt()
                val afterLength = afterTag.drop(2)
                // A value shorter than its declared length keeps whatever remains, and a repeated
                // tag overwrites the earlier value.
                fields[key] = afterLength.take(length)
                parseTags(afterLength.drop(length), fieldMap)
                return
            }
        }
        // Unknown tag: the four header characters and its declared length are skipped, so in the
        // merchant account table 0203abc is passed over. An empty or unreadable length gives null
        // and ends the walk.
        val skip = input.drop(2).take(2).toIntOrNull()?.takeIf { it >= 0 } ?: return
        parseTags(input.drop(4 + skip), fieldMap)
    }
}
