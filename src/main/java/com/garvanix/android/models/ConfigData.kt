/*
 * Holds the server configuration that the app reads as JSON. Each constructor property is bound to
 * its JSON key through a Gson @SerializedName key, so the Kotlin names can change freely while the
 * quoted keys must match the payload exactly. Most properties are on/off switches, with a few
 * counts, ranges and strings alongside them. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor. That lets Gson start from these defaults and keep them for any key
 * absent from the JSON.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

/**
 * The three Boolean? properties can hold null, so readers must pick their own fallback rather than
 * count on false. Properties declared var can be reassigned after parsing, while val ones stay
 * fixed. As a data class, its equals, hashCode and copy cover only the constructor properties.
 * That leaves minimumVersionNumber out, and it is recomputed from androidVersion on every read.
 * For example, "12" gives 12, while "1.2.0", "" or " 12" fail toIntOrNull, which does not trim or
 * accept dots, and so give 0.
 */
data class ConfigData(
        @SerializedName("device_limit")
        val deviceLimit:Int = 0,
        @SerializedName("sec_app_force_update_android_version")
        val androidVersion:String = "",
        @SerializedName("sec_app_force_update_android_version_v2")
        val androidVersionV2: String = "",
        @SerializedName("sec_app_force_update_enabled")
        val isEnabledForceUpdate:Boolean = false,
        @SerializedName("sec_onboarding_cc_enabled")
        val isEnabledCreditCard:Boolean = false,
        @SerializedName("mfa_transactional_enabled")
        val isEnabledMFATransactional:Boolean = false,
        @SerializedName("txn_scheduled_fund_transfer_enabled")
        val isEnabledScheduledFundTransfer:Boolean = false,
        @SerializedName("txn_scheduled_pay_bills_enabled")
        val isEnabledScheduledPayBills:Boolean = false,
        @SerializedName("uitf_cop_enabled")
        val isEnabledCOP:Boolean = false,
        @SerializedName("uitf_enabled")
        val isEnabledUITF:Boolean = false,
        @SerializedName("cw_mfa_mandatory_enabled")
        val isEnabledMandatoryMFA:Boolean = false,
        @SerializedName("cc_reward_enabled")
        val isEnabledCCReward:Boolean = false,
        @SerializedName("cc_pin_view_enabled")
        val isEnabledCCViewPin:Boolean = false,
        @SerializedName("cc_pin_mandatory_mfa_enabled")
        val isEnabledMFACCViewPin:Boolean = false,
        @SerializedName("txn_uitf_client_enrollment_enabled")
        val isEnabledClientEnrollment:Boolean = false,
        @SerializedName("txn_uitf_direct_investment_enabled")
        var isEnabledDirectInvestment:Boolean? = false,
        @SerializedName("txn_uitf_redemption_enabled")
        var isEnabledRedemption:Boolean? = false,
        @SerializedName("txn_uitf_usa_enabled")
        var isEnabledUSA:Boolean? = false,
        @SerializedName("txn_scheduled_recurring_ft_max_date")
        var scheduledFTMaxDate:String = "",
        @SerializedName("txn_scheduled_recurring_bp_max_date")
        var scheduledBPMaxDate:String = "",
        @SerializedName("txn_uitf_csa_update_enabled")
        var isEnabledUpdateCsa:Boolean = false,
        @SerializedName("txn_mps_enabled")
        var isEnabledMPS:Boolean = false,
        @SerializedName("sec_instapay_fee_charge_enabled")
        var instapayFeeCharge:Boolean = false,
        @SerializedName("sec_pesonet_fee_charge_enabled")
        var PesonetFeeCharge:Boolean = false,
        @SerializedName("sec_uitf_navpu_enabled")
        var isEnableViewNavpu: Boolean = false,
        @SerializedName("splash_notification_enabled")
        var isEnableSplashNotification: Boolean = false,
        @SerializedName("push_notification_enabled")
        var isEnablePushNotification: Boolean = false,
        @SerializedName("bell_icon_enabled")
        var isEnableBellIcon: Boolean = false,
        @SerializedName("android_channel")
        var channelCode: String = "",
        @SerializedName("mao_enabled")
        var isEnableMAA: Boolean = false,
        @SerializedName("cc_card_control_enabled")
        var ccCardControlEnabled: Boolean = false,
        @SerializedName("cc_card_control_mfa_enabled")
        var ccCardControlMFAEnabled: Boolean = false,
        @SerializedName("sec_device_transfer_enabled")
        var isEnableObveTra: Boolean = false,
        @SerializedName("sec_device_transfer_meter_range")
        var obveTraMeterRange: Int = 0,
        @SerializedName("sec_device_transfer_meter_range_x_platform")
        var obveTraMeterRangeXPlatform: Int = 0,
        @SerializedName("maf_enabled")
        var isEnableMAF: Boolean = false,
        @SerializedName("maa_enabled")
        var isEnableMAAV2: Boolean = false
) {
    /**
     * The first force-update version, which the onboarding screen compares with the app's version
     * code: a whole number, or 0 when the server sends none.
     */
    val minimumVersionNumber: Int get() = androidVersion.toIntOrNull() ?: 0
}
