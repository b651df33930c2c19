package app.helpers

import org.json.JSONArray

/**
 * Checks on a JSON array's text, made before the array is sent as one string.
 */
object JsonArrayUtils {
    /** Whether the array's JSON text holds text anywhere. */
    @JvmStatic
    fun containsString(array: JSONArray, text: String): Boolean = array.toString().contains(text)

    /** The same check, read as "the array is blank" when text is the empty array's form. */
    @JvmStatic
    fun isBlank(array: JSONArray, text: String): Boolean = containsString(array, text)

    /** The same check under the names the MFA requests call it by. */
    @JvmStatic
    fun containsKey(array: JSONArray?, text: String): Boolean = array.toString().contains(text)

    @JvmStatic
    fun isNullOrEmpty(array: JSONArray?, text: String): Boolean = array.toString().contains(text)

    @JvmStatic
    fun isInvalid(array: JSONArray?, text: String): Boolean = array.toString().contains(text)
}

/** The extension form of [JsonArrayUtils.containsString]. */
fun JSONArray.containsString(text: String): Boolean = JsonArrayUtils.containsString(this, text)
