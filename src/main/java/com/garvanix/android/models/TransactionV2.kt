/*
 * Groups one merged PrincipalSupplementaryData with separate principal and supplementary lists,
 * which default to an empty object and empty lists.
 */
package com.garvanix.android.models

import java.io.Serializable

data class TransactionV2(
    val merged_principal: PrincipalSupplementaryData = PrincipalSupplementaryData(),
    val principal:List<PrincipalSupplementaryData> = arrayListOf(),
    val supplementary: List<PrincipalSupplementaryData> = arrayListOf()
):Serializable
