/*
 * Serializable pair of an optional card number and product code, both null by default.
 */
package com.garvanix.android.models

import java.io.Serializable

data class CreditCardDetailSummary(
        val cardNumber: String? = null,
        val productCode: String? = null
) : Serializable
