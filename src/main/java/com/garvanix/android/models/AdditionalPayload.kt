/*
 * Groups optional merchant, biller, acquirer and loyalty details for a payment into one
 * Serializable object. Each property's Gson SerializedName annotation sets its snake_case JSON
 * key, so Kotlin and wire names can differ, as paymentSystemUniqueId does with unique_id.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so callers set only the fields a payment
 * needs.
 */
data class AdditionalPayload(
    @b_2("merchant_id") var  merchantId :String? = null,
    @b_2("merchant_name") var merchantName :String? = null,
    @b_2("merchant_mobile_number") var merchantMobileNumber :String? = null,
    @b_2("payment_type") var paymentType :String? = null,
    @b_2("unique_id") var paymentSystemUniqueId :String? = null,
    @b_2("loyalty_card_number") var loyaltyCardNumber :String? = null,
    @b_2("biller_id") var billerId :String? = null,
    @b_2("biller_name") var billerName :String? = null,
    @b_2("bill_subscriber_number") var billSubscriberNumber :String? = null,
    @b_2("acquirer_id") var acquirerId :String? = null,
    @b_2("merchant_credit_account") var merchantCreditAccount :String? = null,
    @b_2("proxy_notify_flag") var proxyNotifyFlag :String? = null,
    @b_2("acquirer_required_information") var acquirerRequiredInformation :String? = null,
    @b_2("biller_code") var billerCode :String? = null,
    @b_2("customer_label") var customerLabel :String? = null,
):Serializable
