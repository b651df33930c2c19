/*
 * Groups COP records with an optional disclaimer; copList defaults to empty.
 */
package com.garvanix.android.models

import java.io.Serializable

data class RedemptionCOPListData(
    val disclaimer: String? = null,
    val copList: List<RedemptionCOPData> = mutableListOf()
) : Serializable
