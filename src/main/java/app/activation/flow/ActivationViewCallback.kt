/*
 * Dispatches one event value to one of five screens, chosen by `kind`. The value is cast to the
 * type that branch expects. The branches confirm a bill-pay transaction, hand an MFA result or
 * transaction to a dialog or fragment, and trigger old-password validation. The last branch starts
 * `DrataRoActivity` with extras written through a bound holder, then closes the current activity.
 */
package app.activation.flow

import android.content.Intent
import android.os.Bundle
import app.auth.mfa.AccountFragment
import app.cardless.mfa.CardlessMfaDialogFragment
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.change_password.ChangePasswordActivity
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity

class ActivationViewCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            (target as BillPayMfaDialogFragment).onTransactionResponse(TransactionResponse.CONFIRM)
            Unit
        }
        1 -> {
            val transactional = p1 as MFATransactional
            (target as CardlessMfaDialogFragment).handleTransactional(transactional)
            Unit
        }
        2 -> {
            val transaction = p1 as Transaction
            val fragment = target as AccountFragment
            // The transaction is stored before the refresh, so `refreshTransactionInfo` reads the
            // new value.
            fragment.transaction = transaction
            fragment.refreshTransactionInfo()
            fragment.showActionButtons()
            Unit
        }
        3 -> {
            (target as ChangePasswordActivity).validateOldPassword()
            Unit
        }
        else -> {
            val data = p1 as BraleFenCodeData
            val activity = target as BraleFenCodeActivity
            val intent = Intent(activity, DrataRoActivity::class.java)
            val spec = DrataRoActivity.ExtrasHolder
            // A new `Intent` has no extras, so this starts from an empty `Bundle`.
            val extras = intent.extras ?: Bundle()
            // The extras spec writes into the bundle only while it is bound
            try {
                spec.currentBundle = extras
                // The holder's device list is cleared first, so entries from an earlier launch are
                // not kept next to `activity.devices`.
                spec.devices.clear()
                spec.data = data
                spec.devices.addAll(activity.devices)
            } finally {
                // Unbinding in `finally` stops later writes from reaching this bundle, even if a
                // setter throws.
                spec.currentBundle = null
            }
            intent.replaceExtras(extras)
            activity.startActivity(intent)
            // Finishing right after the start removes this activity from the back stack.
            activity.finish()
            Unit
        }
    }
}
