/*
 * Holds a branch's name, address and contact as mutable, serializable strings.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Branch(
    var name: String = "",
    var address: String = "",
    var contact: String = ""
) : Serializable
