/*
 * Runs one callback chosen by the action number fixed at construction, and casts transaction to
 * the receiver that branch needs. Action 0 dismisses the challenge dialog. Action 1 takes the code
 * data for the unregister-device confirm screen and starts BraleFenCodeActivity for OAC or
 * DrataRoActivity for OTP, putting the code and the activity's device list in the new intent's
 * extras, then finishes the confirm screen. Any other number routes an IntroFragment by comparing
 * its label with two table strings. If a caller pairs an action with the wrong transaction or data
 * type, the cast throws ClassCastException.
 */
package app.mfa3

import android.content.Intent
import android.os.Bundle

import com.garvanix.android.models.CODE_TYPE
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.DeviceData
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity

import app.ui.callbacks5.UitfFragment
import app.ui.enrollment.IntroFragment

class ActionHandler3(val transaction: Any, val action: Int) : Function1<Any, Unit> {

    override fun invoke(data: Any) {
        when (action) {
            0 -> (transaction as MultiFactorAuthenticationChallengeDialogFragment).dismiss()

            1 -> {
                val data1 = data as BraleFenCodeData
                val loginUreg = transaction as LoginUnregisterDeviceConfirmActivity

                // The when must cover every CODE_TYPE; TOKEN and UNKNOWN start nothing but still
                // reach finish below.
                when (data1.codeTypeKind) {
                    CODE_TYPE.OAC -> {
                        val intent: Intent = Intent(
                            loginUreg,
                            BraleFenCodeActivity::class.java
                        )

                        intent.run {
                            val args = BraleFenCodeActivity.Args
                            val mentionActivity = loginUreg

                            // A newly built intent usually has no extras, so this normally creates
                            // an empty Bundle that the args object fills.
                            val extras: Bundle = intent.extras ?: Bundle()

                            // The args delegates write into the bundle while it is attached
                            try {
                                // Args is one shared object, so the finally detaches the bundle
                                // even if a write throws. Clearing devices before addAll leaves
                                // the list holding exactly the activity's devices, with nothing
                                // left over from earlier extras.
                                args.currentBundle = extras
                                (args.devices as MutableList<DeviceData>).clear()
                                args.braleFenCode = data1
                                (args.devices as MutableList<DeviceData>).addAll(mentionActivity.devices)
                            } finally {
                                args.currentBundle = null
                            }

                            // Writes the filled bundle back into the intent, so the result does
                            // not depend on whether intent.extras gave the intent's own bundle or
                            // a new one.
                            intent.replaceExtras(extras)
                        }

                        loginUreg.startActivity(intent)
                    }

                    CODE_TYPE.OTP -> {
                        val intent: Intent = Intent(
                            loginUreg,
                            DrataRoActivity::class.java
                        )

                        intent.run {
                            val args = DrataRoActivity.ExtrasHolder
                            val mentionActivity = loginUreg

                            val extras: Bundle = intent.extras ?: Bundle()

                            // Follows the same attach, fill, detach order as the OAC branch, using
                            // DrataRoActivity.ExtrasHolder, whose devices list is cleared directly
                            // without a cast.
                            try {
                                args.currentBundle = extras
                                args.devices.clear()
                                args.data = data1
                                args.devices.addAll(mentionActivity.devices)
                            } finally {
                                args.currentBundle = null
                            }

                            intent.replaceExtras(extras)
                        }

                        loginUreg.startActivity(intent)
                    }

                    CODE_TYPE.TOKEN, CODE_TYPE.UNKNOWN -> Unit
                }

                // Runs after every code type, so the confirm screen closes even when no activity
                // was started.
                loginUreg.finish()
            }

            else -> {
                val fragment = transaction as IntroFragment
                val label = fragment.label

                // Both table labels add a UitfFragment with dashboard navigation turned off; a
                // label matching neither shows the fragment in its container instead.
                when {
                    (label == StringLookup.StringTable.decode(4033)) ->
                        fragment.apply {

                            addFragment(
                                UitfFragment().apply {

                                    hasDashboardNav = false
                                }
                            )
                        }

                    label == StringLookup.StringTable.decode(4034) ->
                        fragment.apply {

                            addFragment(
                                UitfFragment().apply {

                                    hasDashboardNav = false
                                }
                            )
                        }

                    else -> fragment.showInContainer()
                }

            }
        }

    }
}
