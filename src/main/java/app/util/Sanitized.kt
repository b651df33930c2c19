package app.util

import app.auth.FormatUtils

/** The text as it may go into a request: stray '%' signs masked as trimmedText masks them. */
fun String.sanitized(): String = FormatUtils.maskPercentage(this)

/**
 * The text ready for a likeness check against a password: trimmed, with only letters, digits and
 * spaces kept, so its words can be joined into a pattern safely.
 */
fun String.prepareStringForLiken(): String = trim().replace(Regex("[^\\p{L}\\p{N} ]"), "")
