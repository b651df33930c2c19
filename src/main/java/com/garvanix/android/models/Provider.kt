/*
 * Serializable provider record whose raw code string maps to a PROVIDER_CODE value.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Provider(val code: String, val name: String, val description: String) : Serializable {
    /**
     * Exact, case-sensitive match on each read; any other code yields UNKNOWN.
     */
    val providerCode: PROVIDER_CODE
        get() = when (code) {
            "P2B" -> PROVIDER_CODE.P2B
            "PNB" -> PROVIDER_CODE.PNB
            "BAYAD" -> PROVIDER_CODE.BAYAD
            "BANCNET" -> PROVIDER_CODE.BANCNET
            else -> PROVIDER_CODE.UNKNOWN
        }
}
