package app.request

import org.json.JSONArray

/**
 * Checks on the JSON arrays that requests carry as text.
 */
object JsonUtils {
    /** Whether the array's JSON text holds emptyForm, the form an empty array takes. */
    @JvmStatic
    fun isEmptyArray(array: JSONArray, emptyForm: String): Boolean = array.toString().contains(emptyForm)
}
