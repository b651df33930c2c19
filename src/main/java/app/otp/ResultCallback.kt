/*
 * Routes results to three screens. For an activity result, type 0 takes a string extra from the
 * returned intent, matches it against a pattern and puts the result into the OTP dialog's pin
 * view. Any other type reads the result as a Boolean for the login screen: true leads to a
 * location fetch or the settings dialog, and false shows a message dialog. A fragment result
 * writes the chosen province into the account form, saves it to shared preferences and refreshes
 * the fields that depend on it.
 */
package app.otp

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import app.accountform.AccountApplicationForm
import app.auth.LocationUtils
import app.callbacks3.ActivityLaunchAction
import app.di.component.GlobalMessageDialog
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import kotlin.text.Regex

class ResultCallback<T>(
    private val target: Any,
    private val type: Int,
) : ActivityResultCallback<T>, FragmentResultListener {
    override fun onActivityResult(result: T) {
        when (type) {
            0 -> {
                result as ActivityResult
                // A cancelled result or a null intent leaves the pin view unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val message = data.getStringExtra(hhk.g_2.a(14983))
                        // A missing extra makes this null, so setText gets null. An extra with no
                        // match falls back to the default string instead.
                        val oneTimePassword = message?.let { m ->
                            Regex(hhk.g_2.a(14984)).find(m)?.value ?: hhk.g_2.a(14985)
                        }
                        (target as OtpDialogFragment).binding.pinView.setText(oneTimePassword)
                    }
                }
            }
            else -> {
                // A nonzero type expects a Boolean result; any other payload makes this cast
                // throw.
                result as Boolean
                val f = target as LoginActivityV2
                if (result) {
                    // On true, the location is fetched only when location services are on;
                    // otherwise the settings dialog opens.
                    if (LocationUtils.isLocationEnabled(f.applicationContext)) {
                        f.fetchLastLocation()
                    } else {
                        LocationUtils.showLocationSettingsDialog(f.applicationContext)
                    }
                } else {
                    // On false, a message dialog is shown whose positive button runs
                    // ActivityLaunchAction with mode 1 on the login activity.
                    val title = f.getString(R.string.title_ratio)
                    val content = f.getString(R.string.app_name)
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = title,
                        content = content,
                        positiveText = hhk.g_2.a(14982),
                        positiveAction = ActivityLaunchAction(f, 1),
                    )
                    dialog.show(f.supportFragmentManager, dialog.tag)
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // requestKey is ignored, so any result that carries a setProvince string updates the form.
        val setProvince = result.getString("setProvince")
        println("city $setProvince")
        if (setProvince != null) {
            val f = target as AccountApplicationForm
            f.binding.txtPresentProvince.setText(setProvince)
            f.binding.inputLayoutFive.hint = ""
            f.sharedPreferences.edit().putString(
                "present_province", f.binding.txtPresentProvince.trimmedText
            ).apply()

            f.validationData?.let {
                val currentText = f.binding.txtPresentProvince.trimmedText

                // The text colour is reset only when the text matches a known province; otherwise
                // the current colour stays.
                val selectedSection = it.provinces?.find { it.province == currentText }

                if (selectedSection != null) {
                    // Set text color if valid
                    f.binding.txtPresentProvince.setTextColor(
                        f.requireContext().getColor(R.color.defaultTextColor)
                    )

                }
            }

            // Both run after the text and preference are updated.
            f.resetPermanentAddress()
            f.updateSubmitButton()
        }
    }
}
