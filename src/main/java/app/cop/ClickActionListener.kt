/*
 * Shows either the full or the masked account number on the redemption confirmation screen, and
 * for any other screen value sends a mobile account application host to a contact-details fragment
 * or closes it. The screen value fixed at construction picks the branch on each click. The host is
 * cast only inside that branch, so a wrong host type fails when the view is clicked, not when the
 * listener is built. The clicked view v is never read, and all state comes from host.
 */
package app.cop

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.account.viewmodel.ViewAccessibilityHelper
import app.accountform.ContactDetailsFragment
import app.auth.FormatUtils
import app.util.StringUtils
import com.garvanix.android.R
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity

/**
 * Screen 0 needs a RedemptionConfirmActivity host and any other value a MAADrataRoActivity.
 * Other hosts throw ClassCastException.
 */
class ClickActionListener(private val host: AppCompatActivity, private val screen: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(screen) {

            0 -> {
                var password = host as RedemptionConfirmActivity
                // The branch depends only on what occupationText shows now. If it contains table
                // entry 6285, ignoring case, the full number is shown next; otherwise the masked
                // number is shown.
                when (password.binding.occupationText.text.contains(StringLookup.StringTable.get(6285), true)) {
                    true -> {
                        // Passes avatarView as both the target and the last argument, with label
                        // 6287. Only the drawable differs between the branches: here it is the
                        // hide-eye icon.
                        ViewAccessibilityHelper.applyAccessibility(
                            password.binding.avatarView,
                            StringLookup.StringTable.get(6287),
                            R.drawable.ic_hide_eye,
                            password.binding.avatarView
                        )
                        //show the full account number
                        password.binding.occupationText.text =
                            StringUtils.formatWithSpaces(password.redeemData.accountNumber.toString())
                    }
                    false -> {
                        // Same call as the other branch, with the same label, but with the
                        // open-eye drawable instead of ic_hide_eye.
                        ViewAccessibilityHelper.applyAccessibility(
                            password.binding.avatarView,
                            StringLookup.StringTable.get(6287),
                            R.drawable.baseline_remove_red_eye_24,
                            password.binding.avatarView
                        )
                        //show the masked account number
                        password.binding.occupationText.text =
                            FormatUtils.maskAllButLast4(password.redeemData.accountNumber.toString())
                    }
                }
            }
            else -> {
                val host = host as MAADrataRoActivity
                when {
                    // Matches source by plain equality with table entry 6282. The same entry is
                    // then passed to the fragment as its prefsKey.
                    host.source == StringLookup.StringTable.get(6282) -> {
                        host.showFragment(ContactDetailsFragment().apply {
                            // validationData must already be set on the host: a null throws
                            // NullPointerException here, before showFragment is reached.
                            validationData = host.validationData!!
                            prefsKey = StringLookup.StringTable.get(6282)
                        })
                    }
                    else -> {
                        //otherwise just close this screen
                        host.finish()
                    }
                }
            }
        }

    }
}
