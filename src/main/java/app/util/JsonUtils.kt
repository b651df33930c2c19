package app.util

/** The JSON text of a value that the login use cases store in the preferences, as the shared Gson writes it. */
object JsonUtils {
    @JvmStatic
    fun toJsonString(value: Any): String = value.toJsonString()
}
