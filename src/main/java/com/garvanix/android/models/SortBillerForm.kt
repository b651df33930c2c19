/*
 * Pairs a biller id with its sort sequence; both default to zero.
 */
package com.garvanix.android.models

import java.io.Serializable

data class SortBillerForm(
    val id: Int = 0,
    val sequence: Int = 0,
) : Serializable
