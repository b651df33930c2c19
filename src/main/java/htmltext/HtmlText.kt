package htmltext

import android.text.Spanned
import app.text.HtmlFormatter

/** [HtmlFormatter.fromHtml] called on the HTML text it renders; null renders as empty text. */
fun String?.fromHtml(): Spanned = HtmlFormatter.fromHtml(this)
