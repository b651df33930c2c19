/*
 * Wraps a single Item under the key item, defaulting to an empty Item.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Tokens(
        val item: Item = Item()
) : Serializable
