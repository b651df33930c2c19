/*
 * Turns a caseIndex into one of five single-argument UI callbacks. Invoke casts target, and p0
 * when the case reads it, to the type that case expects, does the work and returns Unit in every
 * branch. A target or argument of another type throws ClassCastException at the cast. Case 0
 * passes ActionFunction0 case 0 as its dialog action. Case 3 hands the result data to the next
 * screen through a static field before starting that screen.
 */
package app.callbacks2

import android.content.Intent
import android.os.Build
import app.account.viewmodel.AccountFragment
import app.actions.GrantedAction
import app.auth.ErrorDialogManager
import app.auth.PermissionGrantListener
import app.base.sheet.OtpDialogFragment
import app.cop.PermissionErrorListener
import account.NameDetailsFragment
import app.util.appContext
import app.util.hideKeyboard
import com.karumi.dexter.Dexter
import com.garvanix.android.models.OrderCheckbookResultData
import com.garvanix.android.models.OrderStatus
import com.garvanix.android.models.TxnStatus
import com.garvanix.android.models.Transaction
import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookFailedActivity
import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookSuccessActivity
import com.garvanix.android.ui.security.SecurityActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity

/**
 * Runs one of several callbacks against [target], chosen by [caseIndex].
 */
class ActionCallbackFunction(
    val target: Any,
    val caseIndex: Int
) : (Any?) -> Any {

    /**
     * Cases 0 to 3 match exactly; any other index, negative ones included, falls through to the
     * NameDetailsFragment branch. Case 2 and the last branch ignore p0.
     */
    override fun invoke(p0: Any?): Any {
        var type: String? = null
        return when (caseIndex) {
            0 -> {
                // SecurityActivity
                val message = p0 as String
                val activity = target as SecurityActivity
                ErrorDialogManager.showErrorDialogWithDefaults(
                    null, message, null, ActionFunction0(
                        activity, 0
                    ), 5
                )
                Unit
            }
            1 -> {
                // AccountFragment
                val list = p0 as List<*>
                val fragment = target as AccountFragment
                val result = fragment.transactionAdapter
                @Suppress("UNCHECKED_CAST")
                result!!.transactions = list.toMutableList() as List<Transaction>
                Unit
            }
            2 -> {
                // InvestmentSuccessActivity
                val activity = target as InvestmentSuccessActivity
                val context = appContext
                val grantedAction = GrantedAction(activity)
                // On API 32 (S_V2) and below, grantedAction is handed to PermissionGrantListener
                // instead of being run here. On newer levels it runs at once with no permission
                // request.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val permissions = arrayListOf(hhk.g_2.a(14914), hhk.g_2.a(14915))
                    // onSameThread has Dexter deliver listener callbacks on the calling thread
                    // rather than on a background one.
                    Dexter.withContext(context).withPermissions(permissions)
                        .withListener(PermissionGrantListener(grantedAction, context))
                        .withErrorListener(
                            PermissionErrorListener(
                                context
                            )
                        ).onSameThread().check()
                } else {
                    grantedAction.invoke()
                }
                Unit
            }
            3 -> {
                // OtpDialogFragment
                val data = p0 as OrderCheckbookResultData
                val dialog = target as OtpDialogFragment
                val type2 = dialog.countDownTimer
                // The timer is cancelled and the field cleared first, so no countdown tick reaches
                // a dialog that is about to close.
                if (type2 != null) {
                    type2.cancel()
                }
                dialog.countDownTimer = null
                val orderStatus: OrderStatus? = data.orderStatus
                if (orderStatus != null) {
                    val txStatus: TxnStatus? = orderStatus.txStatus
                    if (txStatus != null) {
                        type = txStatus.repCode
                    }
                }
                // Only an exact match selects the success screen; a different or null code goes to
                // the failed screen. Example: data with no orderStatus leaves type null and opens
                // OrderCheckbookFailedActivity.
                val activity = if (type == hhk.g_2.a(14913)) {
                    val context2 = dialog.requireContext()
                    OrderCheckbookSuccessActivity.orderCheckbookData = data
                    Intent(context2, OrderCheckbookSuccessActivity::class.java)
                } else {
                    val context3 = dialog.requireContext()
                    OrderCheckbookFailedActivity.orderCheckbookData = data
                    Intent(context3, OrderCheckbookFailedActivity::class.java)
                }
                // The activity is started before dismiss, while the fragment is still attached.
                // requireContext throws IllegalStateException once the fragment is detached.
                dialog.requireContext().startActivity(activity)
                dialog.dismiss()
                Unit
            }
            else -> {
                // NameDetailsFragment: opens the ID type drop-down
                val fragment = target as NameDetailsFragment
                hideKeyboard(fragment)
                fragment.idTypeAdapter.remove(hhk.g_2.a(14910))
                fragment.idTypeAdapter.filter.filter(null as CharSequence?)
                fragment.binding.dropdownOne.showDropDown()
                Unit
            }
        }
    }
}
