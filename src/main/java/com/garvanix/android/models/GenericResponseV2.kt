/*
 * Response holding a single message string, which is declared non-null.
 */
package com.garvanix.android.models

data class GenericResponseV2(
    val message : String
)
