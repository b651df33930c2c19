package app.util

import java.util.Locale

/** The text as status labels are matched: surrounding blanks dropped, lower case. */
fun String.normalized(): String = trim().lowercase(Locale.ROOT)
