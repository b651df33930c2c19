/*
 * Wraps a single card PIN string, empty by default, as a Serializable value.
 */
package com.garvanix.android.models

import java.io.Serializable

data class CardPINData (
    val cardPIN: String = ""
): Serializable
