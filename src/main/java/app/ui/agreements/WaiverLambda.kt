/*
 * Runs one of three actions picked by caseIndex and never reads p1. Case 0 opens a
 * DirectInvestmentFragment over the waiver result screen, case 1 starts a cardless withdrawal, and
 * any other index deletes a scheduled transfer.
 */
package app.ui.agreements

import app.auth.LocationUtils
import app.banking.sheets.ScheduledTransferDialog
import app.session.AccountPrefs
import app.session.PrefsHolder
import com.garvanix.android.R
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity

class WaiverLambda(
    val target: Any,
    val caseIndex: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val activity = target as UITFWaiverSuitabilityResultActivity
                val fragment = DirectInvestmentFragment()
                // Set before the transaction is committed, so the fragment holds it before any of
                // its lifecycle callbacks run.
                fragment.productDetails = activity.productProfileData
                val supportFragmentManager = activity.supportFragmentManager
                supportFragmentManager.beginTransaction()
                    .apply {
                        add(R.id.container, fragment, null)
                        // The back stack entry lets Back remove the fragment and return to the
                        // waiver screen.
                        addToBackStack(null)
                        commit()
                    }
            }
            1 -> {
                val activity = target as CardlessWithdrawalConfirmActivity
                // Location checks run only when both stored flags are true, and a missing key
                // counts as false; otherwise the withdrawal starts at once. With permission
                // granted and location on, the withdrawal proceeds. With location off, a settings
                // dialog is shown. Without permission, the launcher requests it.
                if (AccountPrefs.prefs.getBoolean(StringLookup.StringTable.get(37625), false) && PrefsHolder.prefs.getBoolean(StringLookup.StringTable.get(37626), false)) {
                    if (LocationUtils.hasLocationPermission(activity)) {
                        if (LocationUtils.isLocationEnabled(activity)) {
                            activity.initiateWithdrawal()
                        } else {
                            LocationUtils.showLocationSettingsDialog(activity)
                        }
                    } else {
                        activity.permissionLauncher.launch(StringLookup.StringTable.get(37627))
                    }
                } else {
                    activity.initiateWithdrawal()
                }
            }
            else -> {
                val func = target as ScheduledTransferDialog
                func.deleteSchedule()
            }
        }
    }

}
