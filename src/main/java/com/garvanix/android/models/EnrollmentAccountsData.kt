/*
 * Holds one parsed JSON record that pairs an old and a new account, each with a PHP side and a USD
 * side, along with display strings, product details, a reference number, a status and an update
 * time. Gson fills each property by matching a JSON key to its @SerializedName value, and the
 * finished instance can then be passed through Java serialization as a single object.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its field null. The id and status properties have no annotation, so
 * their JSON keys are just the property names. The Any? fields keep whatever JSON type arrives:
 * under Gson's default handling a number becomes a Double, so a usd_new_account_id of 12 reads
 * back as 12.0, while text stays a String.
 */
data class EnrollmentAccountsData(
    @SerializedName("disclaimer_content")
    val disclaimerContent: String? = null,
    @SerializedName("display_new_php_account_number")
    val newPHPAccountNumberDisplay: String? = null,
    @SerializedName("display_new_usd_account_number")
    val newUSDAccountNumberDisplay: String? = null,
    @SerializedName("display_old_php_account_number")
    val oldPHPAccountNumberDisplay: String? = null,
    @SerializedName("display_old_usd_account_number")
    val oldUSDAccountNumberDisplay: String? = null,
    val id: Int? = null,
    @SerializedName("new_php_account_number")
    val newPHPAccountNumber: String? = null,
    @SerializedName("new_usd_account_number")
    val newUSDAccountNumber: Any? = null,
    @SerializedName("old_php_account_number")
    val oldPHPAccountNumber: String? = null,
    @SerializedName("old_usd_account_number")
    val oldUSDAccountNumber: Any? = null,
    @SerializedName("php_new_account_id")
    val newPHPAccountId: Int? = null,
    @SerializedName("php_new_product_currency")
    val newPHPCurrency: String? = null,
    @SerializedName("php_new_product_description")
    val newPHPDescription: String? = null,
    @SerializedName("php_new_product_image")
    val newPHPImage: String? = null,
    @SerializedName("php_new_product_name")
    val newPHPProductName: String? = null,
    @SerializedName("php_old_account_id")
    val oldPHPAccountId: Int? = null,
    @SerializedName("php_old_product_currency")
    val oldPHPCurrency: String? = null,
    @SerializedName("php_old_product_description")
    val oldPHPDescription: String? = null,
    @SerializedName("php_old_product_image")
    val oldPHPImage: String? = null,
    @SerializedName("php_old_product_name")
    val oldPHPProductName: String? = null,
    @SerializedName("refno")
    val refNo: String? = null,
    val status: String? = null,
    @SerializedName("usd_new_account_id")
    val newUSDAccountId: Any? = null,
    @SerializedName("usd_new_product_currency")
    val newUSDCurrency: Any? = null,
    @SerializedName("usd_new_product_description")
    val newUSDDescription: Any? = null,
    @SerializedName("usd_new_product_image")
    val newUSDImage: Any? = null,
    @SerializedName("usd_new_product_name")
    val newUSDProductName: Any? = null,
    @SerializedName("usd_old_account_id")
    val oldUSDAccountId: Any? = null,
    @SerializedName("usd_old_product_currency")
    val oldUSDCurrency: Any? = null,
    @SerializedName("usd_old_product_description")
    val oldUSDDescription: Any? = null,
    @SerializedName("usd_old_product_image")
    val oldUSDImage: Any? = null,
    @SerializedName("usd_old_product_name")
    val oldUSDProductName: Any? = null,
    @SerializedName("update_datetime")
    val dateTime: String? = null
):Serializable
