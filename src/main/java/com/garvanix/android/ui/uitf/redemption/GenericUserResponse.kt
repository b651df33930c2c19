package com.garvanix.android.ui.uitf.redemption

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.RedemptionDetailsData

/**
 * The redemption went through without MFA (genericUserEvent): the success screen opens on the
 * confirmed details, with the reference number and date the reply carries, and the confirm
 * screen closes, as the OTP path does (ResultDispatcher).
 */
fun handleGenericUserResponse(activity: RedemptionConfirmActivity, data: GenericUserData, redeemData: RedemptionDetailsData) {
    val intent = Intent(activity, RedemptionSuccessActivity::class.java)
    val holder = RedemptionSuccessActivity.Companion
    val extras = intent.extras ?: Bundle()
    try {
        holder.bundle = extras
        holder.summary = redeemData.copy(
            refno = data.referenceNo ?: redeemData.refno,
            transactionDate = data.transactionDate ?: redeemData.transactionDate
        )
    } finally {
        holder.bundle = null
    }
    intent.replaceExtras(extras)
    activity.startActivity(intent)
    activity.finish()
}
