/*
 * Serializable response with refno, status, upgrade-later details and payload, each nullable and
 * defaulting to null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class MaoBoaResponse(
    val refno: String? = null,
    val status: String? = null,
    val upgradeLater: MaoBoaUpgradeLater? = null,
    val data: MaoBoaData? = null
) : Serializable
