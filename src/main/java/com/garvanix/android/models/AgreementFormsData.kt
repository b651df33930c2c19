package com.garvanix.android.models

import java.io.Serializable

/**
 * The agreement forms the UITF enrollment shows; null when the server sends none.
 */
data class AgreementFormsData(
    val forms: List<AgreementDetailsData>? = null
) : Serializable
