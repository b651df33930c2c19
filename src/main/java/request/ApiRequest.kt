package request

/**
 * The body of a BankingApi call: named values that the converter writes as one JSON object. A
 * key put twice keeps the last value. The callers name the same put in several ways; the typed
 * ones for numbers take the value before the key.
 */
class ApiRequest : HashMap<String, Any?>() {

    fun add(key: String, value: Any?) {
        put(key, value)
    }

    fun addParam(key: String, value: Any?) = add(key, value)

    fun addParameter(key: String, value: Any?) = add(key, value)

    fun addField(key: String, value: Any?) = add(key, value)

    fun putField(key: String, value: Any?) = add(key, value)

    fun addParam(value: Int, key: String) = add(key, value)

    fun put(value: Int, key: String) = add(key, value)

    fun addString(key: String, value: String?) = add(key, value)

    fun putString(key: String, value: String?) = add(key, value)

    fun setParam(key: String, value: String?) = add(key, value)

    fun putData(key: String, value: Any?) = add(key, value)

    fun putBoolean(key: String, value: Boolean) = add(key, value)

    fun setBooleanParam(key: String, value: Boolean) = add(key, value)

    fun putNumber(value: Number, key: String) = add(key, value)

    fun putInt(value: Int, key: String) = add(key, value)

    fun addInt(value: Int?, key: String) = add(key, value)

    fun setIntParam(value: Int, key: String) = add(key, value)

    fun putValue(value: Int?, key: String) = add(key, value)

    fun addValue(value: Int, key: String) = add(key, value)

    fun addProperty(key: String, value: Any?) = add(key, value)

    /** The values that are set, for copying into another body; a null value is left out. */
    @Suppress("UNCHECKED_CAST")
    val fields: Map<String, Any>
        get() = filterValues { it != null } as Map<String, Any>
}
