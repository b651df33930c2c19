package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Limits, amounts, times and flags all arrive as nullable strings, so callers must parse each one
 * and handle null when its key is absent from the JSON.
 */
data class CardlessWithdrawalSettings(
    @SerializedName("cw_daily_limit")
    var cwDailyLimit: String? = null,
    @SerializedName("cw_disclaimer_active")
    var cwDisclaimerActive: String? = null,
    @SerializedName("cw_disclaimer_review")
    var cwDisclaimerReview: String? = null,
    @SerializedName("cw_disclaimer_request")
    var cwDisclaimerRequest: String? = null,
    @SerializedName("cw_disclaimer_success")
    var cwDisclaimerSuccess: String? = null,
    @SerializedName("cw_enabled")
    var cwEnabled: String? = null,
    @SerializedName("cw_expiration_time")
    var cwExpirationTime: String? = null,
    @SerializedName("cw_max_amount")
    var cwMaxAmount: String? = null,
    @SerializedName("cw_min_amount")
    var cwMinAmount: String? = null,
    @SerializedName("cw_otp_enabled")
    var cwOtpEnabled: String? = null,
    @SerializedName("cw_quick_cash")
    var cwQuickCash: List<String>? = null,
    // Not from the settings response: the withdrawal button (CardlessWithdrawalButtonListener) puts
    // the screen's withdrawal service id, reference number and account type here for the confirm screen.
    var cwServiceId: String? = null,
    var cwRefNumber: String? = null,
    var cwAccountType: String? = null
) : Serializable {
}
