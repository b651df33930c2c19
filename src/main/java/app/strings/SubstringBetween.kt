package app.strings

import app.text.LineExtractor

/**
 * The part of this text after the first [start] marker, up to the next [end] marker, as
 * [LineExtractor.extract] cuts it: "Call <0800> now".substringBetween("<", ">") is "0800".
 */
fun String.substringBetween(start: String, end: String): String = LineExtractor.extract(this, start, end)
