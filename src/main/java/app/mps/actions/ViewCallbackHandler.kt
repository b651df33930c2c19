/*
 * Runs one of several view actions, chosen by index, whenever the callback is invoked. Each branch
 * casts host and argument to the types it needs, so a wrong pairing throws ClassCastException.
 * Branch 0 fills the payment summary and opens an account sheet, and branch 1 stores an OTP
 * response and restarts the countdown. Branch 2 clears the badge count and disables the avatar, 3
 * hides content and opens a dialog, and 4 styles a span builder. Branches 5 and 6 forward a resend
 * or a submit, and any other index shows a dialog unless it is already added.
 */
package app.mps.actions

import androidx.fragment.app.Fragment
import app.account2.MoreFragment
import app.auth.mfa.AccountFragment
import app.accountform.AccountApplicationForm
import app.drataro.handlers.CountTimer
import app.otp3.OtpDialogFragment
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.ui.callbacks5.UitfFragment
import app.cop.dialog.CopDialogFragment
import app.di.component.GlobalMessageDialog
import app.util.dpToPx
import app.util.getAppContext
import app.util.setGone
import app.util.show
import me.leolin.shortcutbadger.ShortcutBadger as BadgeUpdater
import com.garvanix.android.models.MFAMps
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.mps.MPSConfirmActivity
import com.garvanix.android.ui.notification.tab.NotificationActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity
import fragments.NotificationFragment
import app.res.ResourceCompat
import storage.PreferenceStore
import strings.StringDecoder

/**
 * Callback that runs one of several view actions on [host], chosen by [index].
 */
class ViewCallbackHandler(
    @JvmField val host: Any,
    @JvmField val index: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val mpsDetails = p1 as MFAMps
                val activity = host as MPSConfirmActivity
                // The reference comes from the argument; everything else in the summary comes from
                // the activity.
                val refNo = mpsDetails.refNo
                activity.paymentSummary.remarks = activity.contact
                activity.paymentSummary.purpose = activity.title
                activity.paymentSummary.destinationAccountName =
                    activity.mpsUserData?.accounts?.formatDisplayAccountName.toString()
                activity.paymentSummary.destinationAccountNumber =
                    activity.mpsUserData?.accounts?.accountNumber.toString()
                activity.paymentSummary.sourceAccountName =
                    activity.account?.formatDisplayAccountName.toString()
                activity.paymentSummary.sourceAccountNumber =
                    activity.account?.accountNumber.toString()

                // The same summary object that was just filled is handed to the fragment, not a
                // copy.
                val summary = activity.paymentSummary
                val accountFragment = AccountFragment()
                accountFragment.refNo = refNo
                accountFragment.paymentSummary = summary
                accountFragment.show(activity.supportFragmentManager, accountFragment.tag)
            }
            1 -> {
                val data = p1 as BraleFenCodeData
                val activity = host as DrataRoActivity
                // The old timer is cancelled before the new one starts, so only one countdown
                // runs.
                activity.countDownTimer?.cancel()
                activity.countDownTimer = null
                activity.otpResponse = data
                // The key is refreshed after the new response is stored and before the countdown
                // starts.
                activity.refreshPublicKey()
                activity.countDownTimer = CountTimer(
                    activity,
                    activity.countdownTextColor
                ).start()
                activity.showReferenceNumber()
            }
            2 -> {
                val fragment = host as NotificationFragment
                // Reset the badge counts and update the UI
                val prefs = SessionPrefs.instance
                val editor = prefs.preferences.edit()
                val badgeKey = StringDecoder.decode(25006)
                // The badge count is stored as the encoded string form of 0.
                editor.putString(
                    PreferenceStore.encodeKey(badgeKey),
                    PreferenceStore.encodeValue(prefs, 0.toString())
                )
                editor.apply()
                val context = fragment.requireContext()
                // The count passed to the launcher badge is read back from the preferences with a
                // default of 0.
                BadgeUpdater.applyCount(
                    context,
                    SessionPrefs.instance.getInt(badgeKey, 0)
                )
                fragment.binding.container.show()
                // This throws if the fragment has no activity and fails the cast if it is not a
                // NotificationActivity.
                val activity = (fragment.activity as NotificationActivity?)!!
                activity.binding.avatarView.isClickable = false
                val color = getAppContext().getColor(2131100069)
                activity.binding.avatarView.setColorFilter(color)
            }
            3 -> {
                val fragment = host as UitfFragment
                fragment.binding.contentLayout.setGone()
                // Throws IllegalStateException when dialogData is null, after the content is
                // already hidden, so no dialog is shown.
                checkNotNull(fragment.dialogData)
                val dialog = CopDialogFragment()
                // The dialog is shown through the parent's fragment manager rather than a child
                // one.
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            }
            4 -> {
                val builder = p1 as SpannableBuilder
                val fragment: Fragment = host as GlobalMessageDialog
                builder.textColor = fragment.requireContext().getColor(2131099700)
                builder.font = ResourceCompat.load(fragment.requireContext(), 2131296277)
                builder.textSize = 16.0f.dpToPx(res = fragment.resources)
                // Unlike the matching branch in ResultCallbackHandler, this text comes from
                // StringDecoder instead of a string resource.
                builder.text = StringDecoder.decode(25002)
            }
            5 -> {
                val dialog = host as OtpDialogFragment
                dialog.resendOtp()
            }
            6 -> {
                val form = host as AccountApplicationForm
                form.submit()
            }
            else -> {
                val fragment = host as MoreFragment
                // Showing a dialog that is already added throws IllegalStateException, so repeated
                // taps do nothing while it is open.
                if (!fragment.obveTraDialog.isAdded) {
                    fragment.obveTraDialog.show(
                        fragment.childFragmentManager,
                        fragment.obveTraDialog.tag
                    )
                }
            }
        }
    }
}
