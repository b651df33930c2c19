/*
 * Routes four kinds of callback by caseIndex. It can show the notification list fragment, open the
 * purpose dropdown on the overseas form, move from the overseas branch screen to the product type
 * screen, or refresh an OTP dialog with new reference data. The branch screen navigates only when
 * its fromScreen equals one of two values, and that value becomes the product screen's source.
 */
package app.notification.actions

import app.branches2.OverseasBranchFragment
import app.forms.OverseasStep3Fragment
import app.util.hideKeyboard
import fragments.NotificationFragment
import com.garvanix.android.R
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.ui.notification.tab.NotificationActivity
import com.garvanix.android.ui.maf.product.MAFProductTypeFragment
import app.otp3.OtpDialogFragment
import androidx.fragment.app.commit
import kotlin.Unit

class NotificationUpdateHandler(
    val target: Any?,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val unit = o as Unit

                val notificationFragment = NotificationFragment()

                val activity = target as NotificationActivity

                activity.supportFragmentManager.commit {
                    replace(R.id.rootLayout, notificationFragment)
                }
            }

            1 -> {
                // This branch never reads or casts its argument.
                val fragment = target as OverseasStep3Fragment

                hideKeyboard(fragment)
                // One entry is removed from the source-of-funds adapter before the filter is reset
                // with null, so the dropdown lists the remaining items.
                fragment.sourceOfFundsAdapter.remove(hhk.g_2.a(14731))
                fragment.sourceOfFundsAdapter.filter.filter(null)
                fragment.binding.purposeDropdown.showDropDown()
            }

            2 -> {
                val data = o as MAAFileResponse

                val fragment = target as OverseasBranchFragment
                val fromScreen = fragment.fromScreen
                val primaryScreen = hhk.g_2.a(14727)

                if (fromScreen == primaryScreen) {
                    val validationData = OverseasBranchFragment.validationData
                    val branches = fragment.branches
                    val productFragment = MAFProductTypeFragment().apply {
                        // validationData is assigned on MAFProductTypeFragment itself rather than
                        // on the new instance, so every product type fragment sees the same value.
                        MAFProductTypeFragment.validationData = validationData
                        source = primaryScreen
                        overseasBranches = branches
                    }
                    fragment.navigateTo(productFragment)
                } else {
                    val secondaryScreen = hhk.g_2.a(14729)
                    // A fromScreen that matches neither value leaves the user on the branch screen
                    // with no navigation.
                    if (fromScreen == secondaryScreen) {
                        val validationData = OverseasBranchFragment.validationData
                        val branches = fragment.branches
                        val productFragment = MAFProductTypeFragment().apply {
                            MAFProductTypeFragment.validationData = validationData
                            source = secondaryScreen
                            overseasBranches = branches
                        }
                        fragment.navigateTo(productFragment)
                    }
                }
            }

            else -> {
                val userData = o as GenericUserData

                val dialog = target as OtpDialogFragment

                val fallback = hhk.g_2.a(14726)
                // Missing OTP and reference numbers both fall back to the same value from
                // hhk.g_2.a(14726).
                dialog.tokenReference = userData.otpReference ?: fallback
                dialog.refNo = userData.referenceNo ?: fallback

                // The resend timer restarts only if one exists. Expiry is parsed from the same
                // response before messaging is set up.
                dialog.resendTimer?.start()

                dialog.parseOtpExpiry(userData)
                dialog.setupMessaging()
            }
        }
    }


}
