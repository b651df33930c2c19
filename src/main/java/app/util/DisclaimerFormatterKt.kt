package app.util

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan

import com.garvanix.android.models.DisclaimerContentData

/**
 * Elements are keyed by the list of their selector values, in selector order.
 */
fun <T : Any> ArrayList<T>.distinctBy(vararg selectors: (T) -> Any?) {
    if (selectors.isEmpty()) {
        // With no selectors every element would get the same empty key.
        throw IllegalArgumentException(hhk.g_2.a(38148))
    }

    val set = hashSetOf<List<Any?>>()
    val result = arrayListOf<T>()
    this.forEach { element ->
        val key = arrayListOf<Any?>()
        selectors.forEach { selector ->
            key.add(selector(element))
        }
        if (set.add(key)) {
            result.add(element)
        }
    }
    clear()
    addAll(result)
}

internal const val COLOR_DISCLAIMER_BULLET = "#404040"

/**
 * Joins lines with newlines and gives each line its own BulletSpan with a 16 px gap; an empty list
 * gives empty text with no spans.
 */
fun List<String>.buildBulletText(gravity: Int): SpannableString {
    // Bullet Radius
    val bulletRadius = if ((gravity and 2) != 0) 0 else 7

    // Bullet Color [?]
    val bulletColor = Color.parseColor(COLOR_DISCLAIMER_BULLET)

    val text = this.joinToString("\n")
    var spannableString = SpannableString(text)

    var previousEndIndex = 0
    val size = this.size
    forEachIndexed { currentIndex, line ->
        val startSpan = previousEndIndex
        // The span covers the line plus its newline, except the last line, e.g. ["ab","c"] gives
        // spans 0..3 and 3..4.
        val endSpan = startSpan + line.length + if (currentIndex == size - 1) 0 else 1

        if (0 == bulletRadius) {
            // Gravity with bit 2 set gets the default bullet, without custom colour or radius.
            spannableString.setSpan(BulletSpan(16), startSpan, endSpan, 0)
        } else {
            // Custom colour and 7 px radius for all other gravities.
            spannableString.setSpan(BulletSpan(16, bulletColor, bulletRadius), startSpan, endSpan, 0)
        }

        previousEndIndex = endSpan
    }

    return spannableString
}

/**
 * NO_BULLET items become <p> paragraphs and BULLET items list entries. A null list, or any
 * exception, returns otherDisclaimer trimmed; an empty list gives an empty string.
 */
fun List<DisclaimerContentData>?.buildDisclaimerParagraphs(otherDisclaimer: String?): String? {
    return try {
        val htmlText = SpannableStringBuilder()
        var listClosedAt = -1

        if (this == null) return otherDisclaimer?.trim()

        this.forEach { data ->
            when (data.disclaimerType) {
                DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                    htmlText.append("<p>${data.content}</p>")
                }

                DisclaimerContentData.DisclaimerType.BULLET -> {
                    //Gets subPointValues if available else returns new list.
                    //This ensures no null op is made
                    val listOfSubData = data.bulletInner ?: arrayListOf()

                    // Only one outer <ul> is opened: once any <ul> is present, later bullets add
                    // their items without opening another.
                    // A list closed by the bullet just before is reopened so this item joins it.
                    if (htmlText.length == listClosedAt) htmlText.delete(htmlText.length - 5, htmlText.length)
                    if (htmlText.toString().contains("<ul>").not()) { //Is "<ul>" is not in the string
                        htmlText.append("<ul>")
                    }

                    if (listOfSubData.isNotEmpty()) {
                        //Adds Parent Info as List Len Item when available
                        htmlText.append("<li>${data.content}</li>")
                        // Sub-points go into a nested list; each map entry's value is written and
                        // its key ignored.
                        htmlText.append("<ul><li>") //Begin/Start of Sub Tree/List of items

                        //Appends all SubPointValues in Bullets;
                        listOfSubData.forEach { subPoint ->
                            subPoint.forEach { (_, mainSubData) ->
                                htmlText.append("<li>$mainSubData</li>")
                            }
                        }
                        htmlText.append("</li></ul>")
                    } else {
                        htmlText.append("<li>${data.content}</li>")
                    }

                    // Close the list unless it is already closed or the text starts with a paragraph
                    if (htmlText.contains("</ul>").not() && htmlText.toString().startsWith("<p>").not()) {
                        htmlText.append("</ul>")
                        listClosedAt = htmlText.length
                    }
                }

                // UNKNOWN entries add nothing.
                DisclaimerContentData.DisclaimerType.UNKNOWN -> {}
            }
        }

        //It might happen that there might be an open tag "</li> without a close" tag
        // that would result to "</li><li></li></ul>"
        // this makes the string well formatted
        if (htmlText.contains("<ul><li>") && htmlText.toString().endsWith("</li>"))
            htmlText.append("</ul>")

        // A <span> that follows a list item, which can only come from content here, gets the list
        // closed before it.
        htmlText.toString()
            .replace("</li><span>", "</li></ul><span>")
            .trim()

    } catch (error: Exception) {
        // Any failure while building falls back to otherDisclaimer, trimmed, or null.
        otherDisclaimer?.trim()
    }
}

/**
 * Same as buildDisclaimerParagraphs, but NO_BULLET items become <span> and the list stays open
 * when output starts with <span>.
 */
fun List<DisclaimerContentData>?.buildDisclaimerHtml(otherDisclaimer: String?): String? {
    return try {

        val htmlText = SpannableStringBuilder()
        var listClosedAt = -1

        if (this == null) return otherDisclaimer?.trim()

        this.forEach { data ->
            when (data.disclaimerType) {
                DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                    htmlText.append("<span>${data.content}</span>")
                }

                DisclaimerContentData.DisclaimerType.BULLET -> {
                    //Gets subPointValues if available else returns new list.
                    //This ensures no null op is made
                    val listOfSubData = data.bulletInner ?: arrayListOf()

                    // A list closed by the bullet just before is reopened so this item joins it.
                    if (htmlText.length == listClosedAt) htmlText.delete(htmlText.length - 5, htmlText.length)
                    if (htmlText.toString().contains("<ul>").not()) { //Is "<ul>" is not in the string
                        htmlText.append("<ul>")
                    }

                    if (listOfSubData.isNotEmpty()) {
                        //Adds Parent Info as List Len Item when available
                        htmlText.append("<li>${data.content}</li>")
                        htmlText.append("<ul><li>") //Begin/Start of Sub Tree/List of items

                        //Appends all SubPointValues in Bullets;
                        listOfSubData.forEach { subPoint ->
                            subPoint.forEach { (_, mainSubData) ->
                                htmlText.append("<li>$mainSubData</li>")
                            }
                        }
                        htmlText.append("</li></ul>")
                    } else {
                        htmlText.append("<li>${data.content}</li>")
                    }

                    // Close the list unless it is already closed or the text starts with a span
                    if (htmlText.toString().contains("</ul>").not() && htmlText.toString().startsWith("<span>").not()) {
                        htmlText.append("</ul>")
                        listClosedAt = htmlText.length
                    }
                }

                DisclaimerContentData.DisclaimerType.UNKNOWN -> {}
            }
        }

        //It might happen that there might be an open tag "</li> without a close" tag
        // that would result to "</li><li></li></ul>"
        // this makes the string well formatted
        if (htmlText.toString().contains("<ul><li>") && htmlText.toString().endsWith("</li>"))
            htmlText.append("</ul>")

        // E.g. "<span>x</span><ul><li>a</li><span>b</span>" becomes
        // "<span>x</span><ul><li>a</li></ul><span>b</span>".
        htmlText.toString()
            .replace("</li><span>", "</li></ul><span>")
            .trim()

    } catch (error: Exception) {
        otherDisclaimer?.trim()
    }
}

/** The same as [List.buildBulletText], in the call form with the gravity first. */
fun buildBulletText(gravity: Int, lines: List<String>): SpannableString = lines.buildBulletText(gravity)

/** The same as [List.buildDisclaimerHtml], in the call form with the fallback text first. */
fun buildDisclaimerHtml(otherDisclaimer: String?, items: List<DisclaimerContentData>?): String? =
    items.buildDisclaimerHtml(otherDisclaimer)

/** The same as [List.buildDisclaimerHtml], in the call form on the fallback text. */
@JvmName("buildDisclaimerHtmlOnText")
fun String?.buildDisclaimerHtml(items: List<DisclaimerContentData>?): String? = items.buildDisclaimerHtml(this)

/**
 * The same as [List.buildDisclaimerParagraphs], in the call form with the fallback text first.
 * MPSConfirmActivity parses its list with nullable items; they reach the extension unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun buildDisclaimerParagraphs(otherDisclaimer: String?, items: List<DisclaimerContentData?>?): String? =
    (items as List<DisclaimerContentData>?).buildDisclaimerParagraphs(otherDisclaimer)
