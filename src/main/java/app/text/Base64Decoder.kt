package app.text

import android.util.Base64

/** Turns Base64 text (such as an HTML message the server sends encoded) back into its UTF-8 text. */
object Base64Decoder {
    @JvmStatic
    fun decode(text: String): String = String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
}
