/*
 * Builds and starts one of three activity launches each time it is invoked as a no-argument
 * function, with the kind value choosing the branch. The held BaseActivity is downcast to the type
 * each branch expects, so a caller must pair kind with the matching activity or the cast throws
 * ClassCastException. The two explicit launches fill their extras through a shared args object
 * before starting.
 */
package app.callbacks3

import StringLookup.StringTable
import android.content.Intent
import android.os.Bundle
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity
import com.garvanix.android.ui.web.WebActivity

/**
 * Kind 0 opens WebActivity from SignUpActivity, kind 1 starts an action intent, and any other kind
 * opens ZenlaVanActivity from PayBillsSuccessActivity.
 */
internal class ActivityLaunchAction(
    private val activity: BaseActivity,
    private val kind: Int
) : () -> Unit {
    /**
     * Nothing is prepared at construction; every call builds a fresh Intent, so repeated calls
     * start repeated activities.
     */
    override fun invoke() {
        when(kind) {
            0 -> {
                val activity = activity as SignUpActivity
                val webIntent = Intent(activity, WebActivity::class.java)
                val args = WebActivity.WebActivityArgs
                // An Intent just built from a context and class normally has no extras, so this
                // usually yields a new empty Bundle.
                val extras = webIntent.extras ?: Bundle()
                // Write the arguments into the intent's extras
                try {
                    args.bundle = extras
                    args.titleArg = StringTable.get(25720)
                    args.urlArg = StringTable.get(25721)
                } finally {
                    // Detaching in finally runs even if a table lookup throws, so the shared args
                    // object never keeps this intent's bundle for a later caller.
                    args.bundle = null
                }
                // The filled bundle is copied back onto the intent, since a freshly created Bundle
                // was never attached to it.
                webIntent.replaceExtras(extras)
                activity.startActivity(webIntent)
            }

            1 -> {
                val activity = activity as LoginActivityV2
                // Only an action string is set, so the system resolves the target and
                // startActivity throws ActivityNotFoundException if nothing can handle it.
                val actionIntent = Intent(StringTable.get(25719))
                activity.startActivity(actionIntent)
            }

            else -> {
                val activity = activity as PayBillsSuccessActivity
                val shareIntent = Intent(activity, ZenlaVanActivity::class.java)
                val args = ZenlaVanActivity.ExtraArgs
                val extras = shareIntent.extras ?: Bundle()
                // Write the arguments into the intent's extras
                try {
                    args.bundle = extras
                    args.transactionType = StringTable.get(25716)
                    // The summary is read from the activity when invoked, not when this action was
                    // constructed.
                    args.paymentSummary = activity.summary
                } finally {
                    args.bundle = null
                }
                shareIntent.replaceExtras(extras)
                activity.startActivity(shareIntent)
            }

        }
    }

}
