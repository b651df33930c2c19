/*
 * Groups a card's number, type and currency with three lists of transaction details: recent,
 * installments and statements.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each list has a matching HasMany flag read from JSON, and nothing here ties a flag to its list's
 * size; every property is a mutable var with a non-null default, so lists can be filled in place.
 */
data class PrincipalSupplementaryData(
    var card_number: String = "",
    var card_type: String = "",
    var currency: String = "",
    @SerializedName("recent_has_many")
    var recentHasMany: Boolean = false,
    @SerializedName("installment_has_many")
    var installmentHasMany: Boolean = false,
    @SerializedName("statement_has_many")
    var statementHasMany: Boolean = false,
    @SerializedName("recent_transactions")
    var recentTransaction: MutableList<TransactionV2DetailsData> = mutableListOf(),
    var installments: MutableList<TransactionV2InstallDetailsData> = mutableListOf(),
    var statements: MutableList<TransactionV2StatementDetailsData> = mutableListOf(),
): Serializable
