/*
 * Applies a one-argument update to a target picked by type. Type 0 rebinds a pager and its tabs,
 * and type 1 reloads a redemption fragment. Type 2 restarts the OTP countdown with new validation
 * data, and type 3 fills a reason dropdown from CSA details. Any other type routes the linking
 * activity by its saved text and then clears the stored eKYC names. The value argument is cast
 * only for types 2 and 3, and a wrong target or value type throws ClassCastException.
 */
package app.injection.activity

import android.content.Intent
import android.text.InputFilter
import app.application.ObveTraOtpFragment
import app.application.OtpCountdownTimer
import app.session.AccountPrefs
import app.strings.StringTable
import app.ui.confirm.GreetingFragment
import com.garvanix.android.models.UpdateCsaDetailsData
import com.garvanix.android.models.ValidateObveTraOACData
import com.garvanix.android.ui.mobile_account_application.result.MAOAccountLinkingSuccessfulActivity
import com.garvanix.android.ui.security.SecurityActivity
import com.garvanix.android.ui.transaction_history.InstallmentTransactionHistoryActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment

class ViewUpdateFunction(val target: Any, val type: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                val activity = target as InstallmentTransactionHistoryActivity
                // The adapter has to be set before setupWithViewPager, because TabLayout builds
                // its tabs from the ViewPager's current adapter pages.
                activity.binding.viewPager.adapter = activity.pagerAdapter
                activity.binding.viewPager.adapter?.notifyDataSetChanged()
                val viewPager = activity.binding.viewPager
                activity.binding.tabLayout.setupWithViewPager(viewPager)
                Unit
            }
            1 -> {
                (target as RedemptionFragment2).reload()
                Unit
            }
            2 -> {
                val data = value as ValidateObveTraOACData
                val fragment = target as ObveTraOtpFragment
                val _timer = fragment.timer
                if (_timer != null) {
                    // Cancelling the old timer first keeps two countdowns from running at once
                    // after a resend.
                    _timer.cancel()
                }
                fragment.timer = null
                fragment.oacData = data
                // parseOtpExpiry runs after the new oacData is stored and before the new timer is
                // built from remainingMillis.
                fragment.parseOtpExpiry()
                fragment.timer = OtpCountdownTimer(fragment, fragment.remainingMillis).start()
                fragment.startSmsRetriever()
                Unit
            }
            3 -> {
                val data = value as UpdateCsaDetailsData
                val fragment = target as ClientSuitabilityAssessmentFragment
                val reasonItems = fragment.reasonItems
                // The list is replaced, not appended to, so it holds only the latest details
                // object.
                reasonItems.clear()
                reasonItems.addAll(listOf(data))
                fragment.adapter.clear()
                // This string-table entry is placed first, ahead of the reasons added from the
                // data.
                fragment.adapter.add(StringTable.get(3654))
                // ready is set true by the makers (ProfileUpdateFragment, SubmitResultHandler) exactly for
                // a lifting request not yet approved, so it picks the lifting reasons.
                if (fragment.ready) {
                    for (element in data.reasonLiftingField) {
                        fragment.adapter.add(element)
                    }
                } else {
                    for (element in data.reasonRegularField) {
                        fragment.adapter.add(element)
                    }
                }

                fragment.adapter.notifyDataSetChanged()
                if (fragment.adapter.getCount() > 0) {
                    // The first adapter entry becomes the shown selection.
                    fragment.binding.dropdownSecond.setText(fragment.adapter.getItem(0))
                    val selectedReason = fragment.adapter.getItem(0)
                    fragment.binding.inputLayout.setHint(StringTable.get(3655))
                }
                // The !! throws NullPointerException if the details carry no character limit for
                // the free-text field.
                fragment.binding.dropdownFirst.setFilters(arrayOf(InputFilter.LengthFilter(data.reasonOthersMaxCharsLimit!!)))
                fragment.updateSubmitButton()
                Unit
            }
            else -> {
                val activity = target as MAOAccountLinkingSuccessfulActivity
                val savedText = activity.savedText
                if (savedText == StringTable.get(3648)) {
                    val prefs = AccountPrefs.prefs
                    // The key and the value are both encoded through AccountPrefs before they are
                    // stored; apply writes them asynchronously.
                    val editor = prefs.preferences.edit()
                    editor.putString(
                        AccountPrefs.encodeKey(StringTable.get(3649)),
                        AccountPrefs.encodeValue(prefs, true.toString())
                    )
                    editor.apply()
                    activity.startActivity(Intent(activity, SecurityActivity::class.java))
                } else if (savedText == StringTable.get(3651)) {
                    // The greeting fragment is added into a fixed container and put on the back
                    // stack, so pressing Back removes it.
                    val greetingFragment = GreetingFragment()
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(2131429318, greetingFragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
                // These clears run after either branch and after no match (the same three as
                // PayeeActionHandler's branch for this activity).
                AccountPrefs.clearFirstNameEkyc()
                AccountPrefs.clearLastNameEkyc()
                AccountPrefs.resetFromIxsafen()
                Unit
            }
        }
    }
}
