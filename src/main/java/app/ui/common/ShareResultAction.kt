package app.ui.common

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookSuccessActivity
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import strings.NativeKey

/**
 * Kind 0 expects a DirectInvestmentFragment, any other value an OrderCheckbookSuccessActivity; a
 * mismatched target throws on the cast.
 */
class ShareResultAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val f = target as DirectInvestmentFragment
                // The source-account load, the one request this screen starts, is repeated only
                // when the view model's current action equals key 35605.
                if (f.viewModel.currentAction == NativeKey.get(35605)) f.viewModel.loadSourceAccounts()
            }
            else -> {
                val act: OrderCheckbookSuccessActivity = target as OrderCheckbookSuccessActivity
                val intent = Intent(act, ZenlaVanActivity::class.java)
                val spec = ZenlaVanActivity.ExtraArgs
                // getExtras hands back a copy or null, so the values are written into this bundle
                // and installed with replaceExtras below.
                val extras = intent.extras ?: Bundle()
                // Extras are written through the spec while it is bound to the bundle
                try {
                    spec.attachBundle(extras)
                    spec.transactionType = NativeKey.get(35603)
                    spec.checkbookResult = OrderCheckbookSuccessActivity.orderCheckbookData
                } finally {
                    // The spec is a shared companion, so it is detached in finally even if a
                    // setter throws.
                    spec.attachBundle(null)
                }
                intent.replaceExtras(extras)
                act.startActivity(intent)
            }
        }
    }
}
