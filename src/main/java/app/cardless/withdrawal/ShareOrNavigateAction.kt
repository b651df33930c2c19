/*
 * Function object whose integer action picks one of two paths on invoke. Action 0 treats the
 * client as a CardlessWithdrawalFragment and builds a PaymentSummary from its userData and
 * expirationTime. It sets that summary and a looked-up transaction type on ZenlaVanActivity's
 * companion fields around the intent's bundle, then starts that activity. Any other value treats
 * the client as a PersonalInfoFragment and starts the onboarding or dashboard activity chosen by
 * sourceFlow.
 */
package app.cardless.withdrawal

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity
import app.accountform.PersonalInfoFragment
import app.ui3.ReplaceableFragment

/**
 * Opens the transaction share screen, or the onboarding or dashboard screen depending on
 * the fragment's source flow.
 *
 * @param action Selects which of the two actions runs.
 */
class ShareOrNavigateAction(client: ReplaceableFragment, action: Int) : () -> Unit {
    private val action = action

    private val client: ReplaceableFragment = client

    override fun invoke() {
        when (action) {
            0 -> {
                // Unchecked cast: a client of another type throws ClassCastException here.
                val client = client as CardlessWithdrawalFragment
                val intent = Intent(client.activity, ZenlaVanActivity::class.java)

                // Collect the transaction data to share
                val cashCode = client.userData?.referenceNumber
                val pin = client.userData?.cashCode
                // With null userData, toString on the null amount yields the text "null", not an
                // empty string.
                val amount = client.userData?.amount.toString()
                val dateRequested = client.userData?.transactionDateTime.toString()
                val expiry = client.expirationTime

                // Pass the transaction information to the activity
                val summary = PaymentSummary(
                    amount = amount,
                    referenceNumber = cashCode,
                    cashCode = pin,
                    transactionDateTime = dateRequested,
                    expiryTime = expiry
                )
                // Starts from the intent's existing extras, or from a new Bundle when getExtras
                // returns null.
                val extras = intent.extras ?: Bundle()
                val shareExtras = ZenlaVanActivity
                try {
                    shareExtras.currentBundle = extras
                    shareExtras.transactionType = StringLookup.StringTable.lookup(36821)
                    shareExtras.paymentSummary = summary
                } finally {
                    // The finally block clears currentBundle even if a setter throws, so the
                    // companion stops referencing this bundle.
                    shareExtras.currentBundle = null
                }
                intent.replaceExtras(extras)
                // Run the activity
                client.startActivity(intent)
            }
            else -> {
                // Navigates according to the fragment's source flow
                val client = client as PersonalInfoFragment
                // A sourceFlow matching neither looked-up string starts nothing.
                when (client.sourceFlow) {
                    // Return to onboarding
                    StringLookup.StringTable.lookup(36819) -> {
                        val intent = Intent(client.activity, OnBoardingActivity::class.java)
                        client.startActivity(intent)
                    }
                    // Return to the dashboard
                    StringLookup.StringTable.lookup(36820) -> {
                        val intent = Intent(client.activity, DashboardActivity::class.java)
                        client.startActivity(intent)
                    }
                }
            }
        }
    }
}
