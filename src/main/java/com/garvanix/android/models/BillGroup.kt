/*
 * Pairs one BillCategory with a reassignable list of Biller entries, Serializable.
 */
package com.garvanix.android.models

import java.io.Serializable

data class BillGroup(
        val category: BillCategory,
        var biller: List<Biller>)
    : Serializable
