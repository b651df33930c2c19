package utils

import app.util.toTitleCase

/** This text with each word capitalised, as [toTitleCase] writes it. */
fun String.capitalizeWords(): String = toTitleCase(this)
