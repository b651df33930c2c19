/*
 * Holds a branch by its name alone, defaulting to an empty string.
 */
package com.garvanix.android.models

import java.io.Serializable

data class CalbeTiaBranch(
    var name: String = ""
) : Serializable
