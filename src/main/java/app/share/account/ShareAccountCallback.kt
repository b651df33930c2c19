/*
 * Continues a request's result in one of four fragments, picked by kind: it fills the account
 * list, passes KYC data on, opens QR verification, or navigates onward. Each branch casts fragment
 * and, in the first three, the argument, so a mismatch throws ClassCastException; the result is
 * always Unit.
 */
package app.share.account

import androidx.fragment.app.Fragment
import app.accountform.IdVerificationFragment
import app.component.fragment.KycFragment
import app.qr.OacVerificationFragment
import com.garvanix.android.models.Account
import com.garvanix.android.models.InitializeObveTraData
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.share_account.ShareAccountFragment
import elmevo.ObveTraFragment

class ShareAccountCallback(
    val fragment: Fragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val list = it as List<Account>
                val host = fragment as ShareAccountFragment
                // An empty list becomes a single Account with isEmpty = true, so the adapter shows
                // one empty card instead of nothing; zero accounts gives itemCount 1 with
                // selectedPosition unchanged.
                val newList = if (list.isNotEmpty()) {
                    list
                } else {
                    arrayListOf(Account(isEmpty = true))
                }
                host.shareAccountAdapter.apply {
                    showPlaceholder = false
                    accounts.apply {
                        clear()
                        addAll(newList)
                    }
                    notifyDataSetChanged()
                }
                // The first item is selected only when there are real accounts, so the placeholder
                // stays unselected.
                if (list.isNotEmpty()) {
                    host.shareAccountAdapter.apply {
                        selectedPosition = 0
                        notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                val kycData = it as MaoBoaResponse
                val host = fragment as KycFragment
                // The loading state ends before the response is handled.
                host.setButtonsLoading(false)
                host.proceedWithResponse(kycData)
            }
            2 -> {
                val qrData = it as InitializeObveTraData
                val host = fragment as ObveTraFragment
                // Both host fields must be set before this callback runs, or !! throws.
                val validate = host.qrData!!
                val transferData = host.transferData!!

                host.addFragmentWithTag(
                    OacVerificationFragment().apply {
                        validateQrData = validate
                        initData = qrData
                        obveTraData = transferData
                    },
                    hhk.g_2.a(17025))
            }
            else -> {
                val host = fragment as IdVerificationFragment
                host.navigateToBankingServices()
            }
        }
        return Unit
    }
}
