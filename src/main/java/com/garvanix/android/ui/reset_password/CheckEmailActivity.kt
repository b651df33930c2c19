/*
 * Shows the check-email step of password reset through data binding, with the activity's
 * ResetPasswordViewModel as the layout item. In onCreate it reads activation-code data from the
 * intent extras through the shared Extras holder. When that data has an email, it builds a title
 * made of a decoded prefix and the email after a regex replace, with the email in blue bold, and
 * posts it to the view model. Back presses, the view model's cancel event and navigateAfterReset
 * all go through navigateBack, which picks the dashboard or login by the registered-device flag.
 */
package com.garvanix.android.ui.reset_password

import app.ui.BaseActivity as BaseActivity2
import app.ui.callbacks.ResetPasswordViewModel
import app.databinding.ActionButtonTextBinding
import app.auth.CrashReporter
import Ui.RequiredBundleProperty as ExtrasDelegate
import Ui.BundleHolder as ExtrasSpec
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.strings.StringDecoder
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity
import androidx.databinding.DataBindingUtil

class CheckEmailActivity : BaseActivity2() {

    lateinit var binding: ActionButtonTextBinding
    /**
     * viewModels() creates the instance lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this, R.layout.action_button_text
            )
        binding.s(this)
        binding.item = viewModel

        val titleText = StringDecoder.decode(29300)
        // Extras is one shared object. Its bundle and read-only flag are set only for this read
        // and reset in finally, even if the read throws.
        val spec = Extras
        try {
            spec.isReadOnly = true
            // A launch with no extras gets an empty Bundle, so the holder always has a bundle to
            // read from.
            spec.currentBundle = intent.extras ?: Bundle()
            // The title is set only when email is non-null; otherwise titleText keeps whatever
            // value it had.
            spec.activationCodeData.email?.let { email ->
                try {
                    val userEmail =
                        email.replace(StringDecoder.decode(29302).toRegex(), StringDecoder.decode(29303))
                    val titleAndEmail = titleText + userEmail
                    val ssb = SpannableStringBuilder(titleAndEmail)
                    val color = ForegroundColorSpan(applicationContext.getColor(R.color.button_blue))
                    val startIndex = titleAndEmail.indexOf(userEmail)
                    val endIndex = startIndex + userEmail.length
                    // INCLUSIVE_INCLUSIVE means text inserted at either edge of the span also
                    // takes the color and bold.
                    ssb.setSpan(color, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    ssb.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    val titleTextSb = SpannableStringBuilder(TextUtils.concat(ssb))

                    viewModel.titleText.run {
                        setValue(SpannableStringBuilder(StringDecoder.decode(29304)))
                        setValue(titleTextSb)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // An IndexOutOfBoundsException is thrown before setValue, so the title is left
                    // unset and the exception is only logged.
                    CrashReporter.logException(e)
                }
            }
        } finally {
            spec.currentBundle = null
            spec.isReadOnly = false
        }

        viewModel.cancelEvent.observe(this, EventObserver {
            navigateBack()
        })
    }

    /**
     * super is not called, so navigateBack replaces the default back handling entirely.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    /** The end of the reset flow (app.branch.ResultHandler kind 1) leaves the same way. */
    fun navigateAfterReset() = navigateBack()

    fun navigateBack() {
        // The flag defaults to false when absent. A registered device clears the tap sources,
        // marks the origin "FROM_RESET", opens the dashboard and finishes this activity. The other
        // branch starts login without finish, so this activity remains in the back stack.
        if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_REGISTERED_DEVICE", false)) {
            SessionPrefs.setTapFrom("")
            SessionPrefs.setTapFromFavorites(0)
            SessionPrefs.from = "FROM_RESET"
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    // Typed access to the extras of the launching intent
    object Extras : ExtrasSpec() {
        /**
         * The delegate reads the value from the holder's current bundle; onCreate reads it only
         * between setting and clearing that bundle.
         */
        var activationCodeData: BraleFenCodeData by ExtrasDelegate
    }

    companion object {
        @JvmField
        val defaultValue: Int = 0
    }
}
