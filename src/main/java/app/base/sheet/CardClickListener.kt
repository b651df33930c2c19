/*
 * Handles a click inside a bottom-sheet fragment, with kind choosing the path. When kind is 0, the
 * fragment is cast to OtpDialogFragment and its branch dialog is shown. Any other kind treats the
 * fragment as CreditCardFragment and runs a chain of checks. Each failed check shows a tooltip
 * below the badge icon and returns early. Passing every check opens a RewardsDialogFragment.
 */
package app.base.sheet

import android.view.View
import app.camera.quirks3.CreditCardFragment
import app.session.AccountPrefs
import com.skydoves.balloon.showAsDropDown
import app.rewards.RewardsDialogFragment
import app.stringlookup.StringTable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * kind must match the fragment's real type, because a mismatch makes the cast in onClick throw
 * ClassCastException.
 */
class CardClickListener(
    @JvmField val fragment: BottomSheetDialogFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (fragment as OtpDialogFragment).showBranchDialog()
            } else -> {
                val f = fragment as CreditCardFragment
                // The default of false means a missing preference takes the tooltip path.
                val isPremiumUser = AccountPrefs.prefs.getBoolean(StringTable.get(5314), false)
                if (!isPremiumUser) {
                    val msg = f.createTooltip(StringTable.get(5323))
                    f.binding.badgeIcon.showAsDropDown(msg)
                    return
                }
                // Check if rewards are viewable for this card
                if (f.cardAccount?.productDetail?.isRewardsViewable != true) {
                    val msg = f.createTooltip(StringTable.get(5322))
                    f.binding.badgeIcon.showAsDropDown(msg)
                    return
                }

                // Only unlocked cards face the currency comparison; otherwise both branches give
                // the same rewards-dialog-or-tooltip outcome.
                if (!f.isCardLocked) {
                    // A null cardAccount gives null here, which never equals the table string, so
                    // it also gets this tooltip.
                    if (f.cardAccount?.accountCurrency != StringTable.get(5320)) {
                        val msg = f.createTooltip(StringTable.get(5321))
                        f.binding.badgeIcon.showAsDropDown(msg)
                        return
                    }
                    if (f.isRewardsAvailable) {
                        val dialog = RewardsDialogFragment()
                        // Falls back to a table string when the account or its card number is
                        // null.
                        dialog.rewardId = f.cardAccount?.cardNumber ?: StringTable.get(5319)
                        dialog.show(f.parentFragmentManager, StringTable.get(5318))
                    } else {
                        val msg = f.createTooltip(StringTable.get(5317))
                        f.binding.badgeIcon.showAsDropDown(msg)
                    }
                } else {
                    // Card is locked
                    if (f.isRewardsAvailable) {
                        val dialog = RewardsDialogFragment()
                        dialog.rewardId = f.cardAccount?.cardNumber ?: StringTable.get(5319)
                        dialog.show(f.parentFragmentManager, StringTable.get(5318))
                    } else {
                        val msg = f.createTooltip(StringTable.get(5317))
                        f.binding.badgeIcon.showAsDropDown(msg)
                    }
                }
            }
        }
    }
}
