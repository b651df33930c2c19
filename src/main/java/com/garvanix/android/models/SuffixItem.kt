/*
 * Pairs an optional id with suffix text, both null by default, as a Serializable value.
 */
package com.garvanix.android.models

import java.io.Serializable

data class SuffixItem (
    val id : Int? = null,
    val suffix : String? = null
): Serializable
