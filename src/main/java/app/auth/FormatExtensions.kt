package app.auth

// FormatUtils' formats, called on the text they format.

fun String?.getCurrencySymbol(): String = FormatUtils.getCurrencySymbol(this)

fun String.maskAllButLast4(): String = FormatUtils.maskAllButLast4(this)
