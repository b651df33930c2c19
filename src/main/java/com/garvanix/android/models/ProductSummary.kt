/*
 * Holds one product transaction summary parsed from JSON, presumably by Gson given its
 * @SerializedName annotations, which map snake_case keys onto the Kotlin properties. Properties
 * without an annotation, such as amount, id, refno and status, are read from keys spelled exactly
 * like the property name. The class implements Serializable, so an instance can be written whole
 * with Java serialization.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a missing key leaves null rather than
 * failing. Only refno and status are var and may be changed after parsing.
 */
data class ProductSummary(
    val amount: String? = null,

    @SerializedName("cop_number")
    val copNumber: String? = null,

    @SerializedName("display_source_account_number")
    val displaySourceAccountNumber: String? = null,

    @SerializedName("e2e_refident")
    val e2eRefident: String? = null,

    @SerializedName("e2e_user_refno")
    val e2eRefno: String? = null,

    @SerializedName("fund_classification")
    val fundClassification: String? = null,

    @SerializedName("fund_name")
    val fundName: String? = null,

    val id: Int? = null,

    @SerializedName("investment_type")
    val investmentType: String? = null,

    @SerializedName("min_holding_period")
    val minHoldingPeriod: String? = null,

    @SerializedName("product_currency")
    val productCurrency: String? = null,

    @SerializedName("product_description")
    val productDescription: String? = null,

    @SerializedName("product_image")
    val productImage: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    var refno: String? = null,

    @SerializedName("risk_classification")
    val riskClassification: String? = null,

    @SerializedName("source_account_number")
    val sourceAccountNumber: String? = null,

    var status: String? = null,

    @SerializedName("transaction_date")
    val transactionDate: String? = null
) : Serializable
