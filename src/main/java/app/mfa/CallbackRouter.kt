/*
 * Runs one of six one-argument callbacks, picked by the caseIndex fixed at construction, and casts
 * owner and the argument to the types that case expects. The cases open a web page, put in the
 * scheduled-transfer list, move to onboarding, save a biller, or pass a message string on to a
 * dialog or a fragment. If owner or the argument has a different type, invoke throws
 * ClassCastException.
 */
package app.mfa

import android.content.Intent
import android.os.Bundle
import app.payee.ManageSavedPayeesFragment
import app.strings.StringTable
import com.garvanix.android.models.ViewWealthData
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.manage.ManageScheduledTabActivity
import com.garvanix.android.ui.manage.ScheduledTransferListFragment2
import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity
import com.garvanix.android.ui.verify_user.ExistingUserActivity
import com.garvanix.android.ui.web.WebActivity

class CallbackRouter(val owner: Any?, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any caseIndex outside 0 to 4 falls through to the ManageSavedPayeesFragment branch.
        when (caseIndex) {
            0 -> (owner as TransactionConfirmationDialog).handleFailure(p1 as String)
            1 -> {
                val viewWealthData = p1 as ViewWealthData
                val activity = owner as BankingServicesActivity
                val intent = Intent(activity, WebActivity::class.java)
                val extrasSpec = WebActivity.WebActivityArgs
                // A new Intent has no extras, so a fresh Bundle is filled here and attached later.
                val extras = intent.extras ?: Bundle()
                // Extras are written through the spec while its bundle is bound.
                try {
                    extrasSpec.bundle = extras
                    extrasSpec.titleArg = viewWealthData.header.toString()
                    extrasSpec.urlArg = StringTable.get(16361)
                } finally {
                    // The spec is reached through WebActivity rather than through an instance.
                    // Clearing its bundle in finally leaves it unbound even when a setter throws.
                    extrasSpec.bundle = null
                }
                // The filled bundle reaches the intent only here, so this must come after the spec
                // writes.
                intent.replaceExtras(extras)
                activity.startActivity(intent)
            }
            2 -> {
                // The cast only checks that the callback got Unit; no value is read from it.
                p1 as Unit
                val fragment = ScheduledTransferListFragment2()
                val fragmentManager = (owner as ManageScheduledTabActivity).supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // replace removes whatever fragment is in that container before it adds the new
                // list.
                transaction.replace(2131429318, fragment, null)
                transaction.commit()
            }
            3 -> {
                p1 as Unit
                val activity = owner as ExistingUserActivity
                val intent = Intent(activity, OnBoardingBSPActivity::class.java)
                activity.startActivity(intent)
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so Back does not return to this screen.
                activity.finishAffinity()
            }
            4 -> {
                p1 as Unit
                (owner as PayBillsSuccessActivity).saveBiller()
            }
            else -> (owner as ManageSavedPayeesFragment).showToastAndReset(p1 as String)
        }
    }
}
