/*
 * Holds one optional date as an unparsed string.
 */
package com.garvanix.android.models

data class FilteredDates(
    val date: String? = null,
)
