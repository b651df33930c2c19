/*
 * Holds one optional photo string, which is null unless supplied.
 */
package com.garvanix.android.models

import java.io.Serializable

data class OtherData(
    val photo: String? = null
) : Serializable
