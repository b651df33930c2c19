package StringLookup

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Stand-in for the app's hidden string table: its data and native library are not available, so
 * no string is decoded. Every id is answered with a placeholder made from the id alone, '#' and the
 * id in six digits (38200 -> "#038200"), which also works as a key, an intent action, a colour and
 * a literal date pattern. The exceptions are the values that the API's protocol needs in a given
 * form, which come from settings (system property, else environment variable, else a default that
 * points at this machine): the base address (id 19638, read by ServiceModule) `api.base.url` /
 * API_BASE_URL, and the JSON request body's media type and charset (ids 35319 and 35320, read by
 * JsonRequestBodyConverter) `api.media.type` / API_MEDIA_TYPE and `api.charset` / API_CHARSET, and
 * the first UITF agreement's page (id 36614, UITFAgreement1Activity) `uitf.agreement.page.1` /
 * UITF_AGREEMENT_PAGE_1, by default the base address followed by pages/uitf-agreement/1, and the
 * terms screen's page (id 7997, TermsActivity) `terms.page` / TERMS_PAGE, by default the base
 * address followed by pages/terms.
 * Every other string facade (strings.StringTable, hhk.g_2, ...) hands on here.
 */
object StringTable {

    private class Setting(val property: String, val variable: String, val default: () -> String)

    private val settings = mapOf(
        19638 to Setting("api.base.url", "API_BASE_URL") { "http://127.0.0.1:8080/" },
        35319 to Setting("api.media.type", "API_MEDIA_TYPE") { "application/json; charset=UTF-8" },
        35320 to Setting("api.charset", "API_CHARSET") { "UTF-8" },
        // The first UITF agreement's page (UITFAgreement1Activity), by default the bank stand-in's
        36614 to Setting("uitf.agreement.page.1", "UITF_AGREEMENT_PAGE_1") { get(19638) + "pages/uitf-agreement/1" },
        // The terms screen's page (TermsActivity), by default the bank stand-in's
        7997 to Setting("terms.page", "TERMS_PAGE") { get(19638) + "pages/terms" }
    )

    @JvmStatic
    operator fun get(id: Int): String {
        val setting = settings[id] ?: return "#" + id.toString().padStart(6, '0')
        return System.getProperty(setting.property) ?: System.getenv(setting.variable) ?: setting.default()
    }

    @JvmStatic fun lookup(id: Int): String = get(id)
    @JvmStatic fun decode(id: Int): String = get(id)
    @JvmStatic fun getString(id: Int): String = get(id)
    @JvmStatic fun a(id: Int): String = get(id)
    @JvmStatic fun data(id: Int): String = get(id)

    /**
     * Fills the static String fields of [type] that are still null with placeholders: the n-th
     * static String field, in declaration order, gets the one for [baseId] + n.
     */
    @JvmStatic
    fun init(type: Class<*>, baseId: Int) {
        var id = baseId
        for (field in type.declaredFields) {
            if (!Modifier.isStatic(field.modifiers) || field.type != String::class.java) continue
            field.isAccessible = true
            if (field.get(null) == null) setStatic(field, get(id))
            id++
        }
    }

    @JvmStatic fun initFields(type: Class<*>, baseId: Int) = init(type, baseId)
    @JvmStatic fun initClass(type: Class<*>, baseId: Int) = init(type, baseId)

    private fun setStatic(field: Field, value: String) {
        try {
            field.set(null, value)
        } catch (e: IllegalAccessException) {
            // A JVM refuses to set a static final field by reflection (ART allows it); Unsafe can.
            val unsafeType = Class.forName("sun.misc.Unsafe")
            val unsafe = unsafeType.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val base = unsafeType.getMethod("staticFieldBase", Field::class.java).invoke(unsafe, field)
            val offset = unsafeType.getMethod("staticFieldOffset", Field::class.java).invoke(unsafe, field)
            unsafeType.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java)
                .invoke(unsafe, base, offset, value)
        }
    }
}

/** Callers in app.forms name the table as `StringLookup.lookup(id)`, with no import. */
fun lookup(id: Int): String = StringTable[id]
