package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns the HTML that the server sends (disclaimers, messages) into styled text; a missing text
 * gives empty text.
 */
object HtmlFormatter {
    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun format(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun formatHtml(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun toSpanned(html: String?): Spanned = fromHtml(html)
}

/** Ends each paragraph with [separator] in place of its <p> and </p> tags. */
fun String.replaceParagraphs(separator: String): String =
    replace(Regex("(?i)</p>"), separator).replace(Regex("(?i)<p[^>]*>"), "")

/** Drops every HTML tag, turns non-breaking spaces into plain ones and trims the ends. */
fun String.stripAllHtmlTagsAndSpaces(): String =
    replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").replace('\u00A0', ' ').trim()
