/*
 * Runs one of several screen actions, chosen by index, whenever the callback is invoked with an
 * argument. Each branch casts host and argument to the types it needs, so a wrong pairing throws
 * ClassCastException. Branch 0 either opens an OTP dialog or fetches payment details, and branch 1
 * routes a user by access status to a new-password screen or a success screen. Branch 2 sets a
 * loading flag, 3 posts a tooltip action, and 4 styles a span builder. Any other index opens a web
 * page.
 */
package app.mps.actions

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account2.MoreFragment
import app.di.component.GlobalMessageDialog
import app.mfa4.storeLogin
import app.otp3.OtpDialogFragment
import app.billers.dialogs.ViewPostUtil
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.ui.callbacks5.UitfFragment
import app.util.dpToPx
import com.garvanix.android.models.ACCESS_STATUS
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.User
import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity
import com.garvanix.android.ui.mps.MPSConfirmActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity
import fragments.NotificationFragment
import app.res.ResourceCompat
import storage.PreferenceStore
import strings.StringDecoder

/**
 * Callback that runs one of several screen actions on [host], chosen by [index].
 */
class ResultCallbackHandler(
    @JvmField val host: Any,
    @JvmField val index: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val ok = p1 as GenericUserData
                val activity = host as MPSConfirmActivity
                // A null otpEnabled counts as false and leads to the fetch.
                if (ok.otpEnabled ?: false) {
                    val dialog = OtpDialogFragment.Factory.newInstance(
                        ok, StringDecoder.decode(25319), activity.paymentSummary, StringDecoder.decode(25318)
                    )
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                } else {
                    // The same fallback replaces whichever of the two references is null.
                    val fallback = StringDecoder.decode(25321)
                    activity.viewModel.fetchMpsDetails(
                        ok.referenceNo ?: fallback,
                        ok.otpReference ?: fallback
                    )
                }
            }
            1 -> {
                val user = p1 as User
                val activity = host as DrataRoActivity
                // The countdown is cancelled and cleared before branching, so it stops on both
                // outcomes.
                activity.countDownTimer?.cancel()
                activity.countDownTimer = null
                when (user.getAccessStatusValue()) {
                    ACCESS_STATUS.RESET -> {
                        // The code check's answer is the log-in with the temporary password: stored
                        // as the new-device branch's success screen stores it, so the new password's
                        // requests carry its token.
                        storeLogin(user)
                        // The flag is written as the encoded string form of true under an encoded
                        // key.
                        val prefs = AccountPrefs.instance
                        val editor = prefs.preferences.edit()
                        editor.putString(
                            PreferenceStore.encodeKey(StringDecoder.decode(25315)),
                            PreferenceStore.encodeValue(prefs, true.toString())
                        )
                        // apply writes asynchronously; the new screen starts without waiting for
                        // it.
                        editor.apply()
                        // Unlike the other branch, this one does not finish the activity, so it
                        // stays on the back stack.
                        activity.startActivity(
                            Intent(
                                activity,
                                NominateNewPasswordActivity::class.java
                            )
                        )
                    }

                    else -> {
                        val intent = Intent(activity, LoginUnregisterDeviceSuccessActivity::class.java)
                        val spec = LoginUnregisterDeviceSuccessActivity.ExtrasSpec
                        // A fresh Intent has no extras, so a new Bundle is used.
                        val extras = intent.extras ?: Bundle()
                        // The spec writes its properties into the bundle it is currently bound to
                        try {
                            spec.setCurrentBundle(extras)
                            spec.user = user
                        } finally {
                            // The finally block unbinds the spec even if the setter throws, so
                            // later writes cannot reach this bundle.
                            spec.setCurrentBundle(null)
                        }
                        // Intent.getExtras returns a copy, so the filled bundle has to be
                        // installed explicitly.
                        intent.replaceExtras(extras)
                        activity.startActivity(intent)
                        // Finishing after the start keeps Back from returning to this screen.
                        activity.finish()
                    }
                }
            }
            2 -> {
                val loading = p1 as Boolean?
                val fragment = host as NotificationFragment
                // A null argument throws NullPointerException here instead of being skipped.
                fragment.isLoading = loading!!
            }
            3 -> {
                val fragment = host as UitfFragment
                val statusIcon = fragment.binding.statusIcon
                val tooltip = fragment.tooltip
                ViewPostUtil.postAction(statusIcon, tooltip)
            }
            4 -> {
                val builder = p1 as SpannableBuilder
                val fragment: Fragment = host as GlobalMessageDialog
                // requireContext throws IllegalStateException if the fragment is not attached.
                builder.textColor = fragment.requireContext().getColor(2131099700)
                builder.font = ResourceCompat.load(fragment.requireContext(), 2131296277)
                // 16 dp is converted to pixels using the fragment's own resources.
                builder.textSize = 16.0f.dpToPx(res = fragment.resources)
                builder.text = fragment.getString(2132018076)
            }
            else -> {
                val fragment = host as MoreFragment
                // Reached by every index other than 0 to 4.
                fragment.openWebPage(6)
            }
        }
    }
}
