/*
 * Single-argument callback that type routes to one of four hosts: it refreshes an
 * AccountFragment's card and list, replaces and filters a DirectInvestmentFragment's accounts,
 * copies a BranchSelectFragment's items into a ListConfig, or starts an intent from a dialog.
 * Target and argument are cast per branch, so both must match type.
 */
package app.account.viewmodel

import android.content.Intent
import android.net.Uri
import app.base.sheet.OtpDialogFragment
import app.accountform.BranchSelectFragment
import com.garvanix.android.models.Account
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import config.ListConfig
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2

class MultiActionLambda(
    val target: Any,
    val type: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                val obj = target as AccountFragment
                obj.updateCardView()
                obj.setupTransactionList()
                // Ends the pull-to-refresh spinner only after the card and list are rebuilt.
                obj.binding.refreshLayout.isRefreshing = false
            }
            1 -> {
                val arg = p1 as List<Account>
                val fragment = target as DirectInvestmentFragment
                // Clearing first makes this a replacement, so repeated calls never accumulate
                // duplicate accounts.
                fragment.accountList.clear()
                fragment.accountList.addAll(arg)

                fragment.filterAccountsByCurrency(fragment.accountList)
            }
            2 -> {
                val box = p1 as ListConfig
                val fragment = target as BranchSelectFragment
                box.items = fragment.items
            }
            else -> {
                val dialog = p1 as BottomSheetDialog2
                val url = Uri.parse(StringLookup.StringTable.decode(15558))
                val action = StringLookup.StringTable.decode(15559)
                val intent = Intent(action, url)
                val host = target as OtpDialogFragment
                // If startActivity throws, for example when no activity handles the intent, the
                // dialog is not dismissed.
                host.startActivity(intent)
                dialog.dismiss()
            }
        }
        return Unit
    }
}
