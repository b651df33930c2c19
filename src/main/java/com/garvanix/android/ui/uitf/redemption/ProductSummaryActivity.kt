package com.garvanix.android.ui.uitf.redemption

import android.os.Bundle
import android.widget.TextView
import account.onboarding.InactivityActivity
import com.garvanix.android.R
import com.garvanix.android.models.RedemptionDetailsData

/**
 * The product of the redemption under review (RedemptionConfirmActivity's avatar): the fund's name,
 * description, currency and minimum holding period from the redemption details the launcher hands in
 * under [EXTRA_DETAILS]. Without them the fields stay empty.
 */
class ProductSummaryActivity : InactivityActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_summary)
        val details = intent.getSerializableExtra(EXTRA_DETAILS) as RedemptionDetailsData?
        findViewById<TextView>(R.id.summaryFundName).text = details?.fundName
        findViewById<TextView>(R.id.summaryDescription).text = details?.productDescription
        findViewById<TextView>(R.id.summaryCurrency).text = details?.productCurrency
        findViewById<TextView>(R.id.summaryHoldingPeriod).text = details?.minHoldingPeriod
    }

    companion object {
        const val EXTRA_DETAILS = "redemption_details"
    }
}
