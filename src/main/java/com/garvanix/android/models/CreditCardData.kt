/*
 * Holds one credit card account record that Gson fills from snake_case JSON keys through the
 * aliased SerializedName annotation, with every field defaulting to an empty string, an empty list
 * or false. Two computed properties turn raw strings into display text, each returning "--" when
 * its source string is empty; Serializable lets the whole record travel as one object.
 */
package com.garvanix.android.models

import app.auth.FormatUtils
import app.util.StringUtils
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Fields without an annotation, such as currency and fullName, are matched by their property names
 * as JSON keys.
 */
data class CreditCardData(
    @b_2("aggregate_available_limit") var aggregatedAvailableLimit: String="",
    @b_2("card_numbers_list") var cardNumberList: List<CardNumberData> = arrayListOf(),
    @b_2("card_number") var cardNumber: String="",
    @b_2("product_code") var productCode: String="",
    var currency: String="",
    @b_2("total_credit_limit") var totalCreditLimit: String="",
    @b_2("outstanding_balance") var outstandingBalance: String="",
    @b_2("last_payment_date") var lastPaymentDate: String="",
    @b_2("last_payment_amt") var lastPaymentAmount: String="",
    @b_2("statement_date") var statementDate: String="",
    @b_2("total_amt_due") var totalAmountDue: String="",
    @b_2("minimum_amt_due") var minimumAmountDue: String="",
    @b_2("pmt_due_date") var paymentDueDate: String="",
    @b_2("available_limit") var availableLimit: String="",
    @b_2("total_reward_points") var totalRewardPoints: String="",
    @b_2("rewards_points_list") var rewardsPointsList: List<RewardsData> = arrayListOf(),
    @b_2("first_name") var firstName: String="",
    @b_2("middle_name") var middleName: String="",
    @b_2("last_name") var lastName: String="",
    @b_2("is_locked") var isLocked: Boolean = false,
    @b_2("cc_is_allowed_to_lock_unlock") var ccIsAllowedToLockUnlocked: Boolean = false,
    var fullName: String="",
) : Serializable{
    /**
     * Recomputed on every read from aggregatedAvailableLimit, so changing that field changes this
     * value.
     */
    val formatAggregateAvailableLimit: String
        get() {
            if (this.aggregatedAvailableLimit.isNotEmpty()) {
                var longReverse = ""
                val amountL = this.aggregatedAvailableLimit
                try {
                    if (amountL.isNotEmpty()){
                        // Commas are stripped before parsing and then added back by the grouping
                        // flag, so in an English default locale "12,345.5" becomes 12345.5 and
                        // then "12,345.50".
                        longReverse = String.format("%,.2f", (StringUtils.removeSubstring(amountL,",")).toDouble())
                    }
                } catch (e: Exception) {
                    // an unparseable amount yields an empty string
                }

                return longReverse

            } else {
                return  "--"
            }

        }

    val formatCurrency: String
        get() {
            if (this.currency.isNotEmpty()) {

                // The symbol lookup is left entirely to FormatUtils.getCurrencySymbol.
                return FormatUtils.getCurrencySymbol(this.currency)

            } else {
                return  "--"
            }
        }
}
