/*
 * Parses a response body into the shared resolved map by walking an ordered list of key-to-pattern
 * entries. parseAll clears the map and supplies the entries. Each resolve call acts on one entry:
 * it either skips past a marker or reads a length-prefixed value. It then recurses on the rest of
 * the body with that entry removed. An entry that does not act passes control to the next, so
 * entry order decides which match is used.
 */
package app.transfer.viewmodel

import app.text.StringUtils
import app.text.StringUtils2
import hhk.StringLookup

object ReferenceResolver {

    /**
     * Filled by resolve and kept between calls until parseAll clears it.
     */
    val resolved = mutableMapOf<String, String>()

    /**
     * Results handed from the scanner to its confirmation dialog by key (ProximityScanFragment puts
     * the validated QR under "qrResultResponse"; AuthorizationConfirmationDialog reads it).
     */
    var refs: Map<String, Any> = emptyMap()

    /**
     * Clearing first keeps values from a previous body out of this result.
     */
    fun parseAll(responseBody: String) {
        resolved.clear()
        // mapOf keeps insertion order, and resolve tries entries in exactly this order.
        val allParsers = mapOf(
            "firstRefNoKey" to "18",
            "secondRefNoKey" to "03",
            "refNo" to "00",
            "firstBluetoothKey" to ".*x*.",
            "secondBluetoothKey" to ".*y*.",
            "bluetooth" to "00",
            "deviceTypeKey" to "x*x",
            "deviceType" to "00",
            "firstKeyLatitude" to "23",
            "secondKeyLatitude" to "07",
            "latitude" to "00",
            "firstKeyLongitude" to "9",
            "secondKeyLongitude" to "8",
            "longitude" to "00",
        )
        resolve(responseBody, allParsers)
    }

    // Each entry either strips a marker from the body or reads a length-prefixed value;
    // the rest of the body is then resolved with the remaining entries.
    fun resolve(responseBody: String, parsers: Map<String, String>) {
        if (parsers.isEmpty()) return

        parsers.forEach { (key, regex) ->
            when (key) {
                StringLookup.lookup(7927), StringLookup.lookup(7925), StringLookup.lookup(7921) -> {
                    // Marker case: if the pattern occurs, everything up to and including its first
                    // occurrence is dropped; otherwise the loop moves on.
                    if (StringUtils.contains(responseBody, regex, false)) {
                        val value = StringUtils.substringAfter(responseBody, regex)
                        val remaining = parsers.filterKeys { it != key }
                        resolve(value, remaining)
                        return
                    }
                }

                StringLookup.lookup(7926), StringLookup.lookup(7924), StringLookup.lookup(7920) -> {
                    // Two-digit length prefix: "05ABCDEtail" stores "ABCDE" and resolves "tail"; a
                    // non-numeric prefix makes toInt throw NumberFormatException.
                    val length = StringUtils2.take(2, responseBody).toInt()
                    val startIndex = StringUtils2.drop(2, responseBody)
                    resolved[key] = StringUtils2.take(length, startIndex)
                    val remaining = StringUtils2.drop(length, startIndex)
                    val updated = parsers.filterKeys { it != key }
                    resolve(remaining, updated)
                    return
                }

                // Same two-digit read, but nothing after the value is resolved, so this entry ends
                // the parse.
                StringLookup.lookup(7923) -> {
                    val length = StringUtils2.take(2, responseBody).toInt()
                    val startIndex = StringUtils2.drop(2, responseBody)
                    resolved[key] = StringUtils2.take(length, startIndex)
                    StringUtils2.drop(length, startIndex)
                    return
                }

                StringLookup.lookup(7922) -> {
                    // One-digit length prefix: "3XYZtail" stores "XYZ" and continues with "tail";
                    // at most nine characters fit this prefix.
                    val length = StringUtils2.take(1, responseBody).toInt()
                    val startIndex = StringUtils2.drop(1, responseBody)
                    resolved[key] = StringUtils2.take(length, startIndex)
                    val remaining = StringUtils2.drop(length, startIndex)
                    val updated = parsers.filterKeys { it != key }
                    resolve(remaining, updated)
                    return
                }

                else -> {
                    if (key.isNotEmpty()) {
                        // An entry whose pattern has no match in the body is skipped.
                        val index = Regex(regex).find(responseBody)?.range?.first ?: return@forEach
                        // The regex only locates the first match, and the two characters found
                        // there must equal the pattern text. For "00" in "ab00xy" the match is at
                        // 2, "00" equals the pattern, and "xy" is resolved next.
                        val region = StringUtils2.drop(index, responseBody)
                        val extracted = StringUtils2.take(2, region)
                        // A pattern such as ".*x*." never equals two matched characters, so it
                        // falls through to the one-character check.
                        if (regex == extracted && StringUtils.trim(regex).toString().isNotEmpty()) {
                            val value = StringUtils.substringAfter(responseBody, regex)
                            val remaining = parsers.filterKeys { it != key }
                            resolve(value, remaining)
                            return
                        }
                    }
                    if (key.isNotEmpty()) {
                        // Repeats the search with a single character, so one-character patterns
                        // like "9" consume the body up to their first occurrence.
                        val index = Regex(regex).find(responseBody)?.range?.first ?: return@forEach
                        val region = StringUtils2.drop(index, responseBody)
                        val extracted = StringUtils2.take(1, region)
                        if (regex == extracted && StringUtils.trim(regex).toString().isNotEmpty()) {
                            val value = StringUtils.substringAfter(responseBody, regex)
                            val remaining = parsers.filterKeys { it != key }
                            resolve(value, remaining)
                            return
                        }
                    }
                }
            }
        }
    }
}
