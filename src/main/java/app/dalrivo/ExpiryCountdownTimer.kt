/*
 * Runs a 60-second countdown that ticks each second and writes the remaining time into the
 * fragment's main text. On every tick where a stored identity exists, it also launches an identity
 * registration poll. On the final tick, if the parent manager holds no other fragment, it
 * schedules a dismiss after five seconds. When the countdown finishes, it clears timerSuppressed
 * and submits a CANCEL response.
 */
package app.dalrivo

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.session.PrefsHolder
import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import app.auth.SharedConfig
import app.spans.SpannableBuilder
import app.spans.appendStyled

internal class ExpiryCountdownTimer(
    private val fragment: TransferConfirmFragment,
) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Gives whole seconds left, wrapped into 0 to 59: 59,400 ms gives 59, and exactly 60,000
        // ms would give 0.
        val progress = millisUntilFinished / 1000 % 60

        // Singular only when exactly one second is left.
        val second = if (progress == 1L) "second" else "seconds"
        fragment.timerSuppressed = true
        val mainContent = SpannableBuilder(null)
        mainContent.applyStyle(SpannableBuilder.DEFAULT_STYLE)
        val prefix = SpannableBuilder(mainContent)
        prefix.text = "The Digital Key will expire in "
        prefix.build()
        mainContent.append(prefix)
        mainContent.appendStyled(DurationCallback(fragment, progress, second))
        mainContent.build()
        fragment.binding.main_content.text = mainContent

        // The identity is stored as JSON under this preference key, and an empty or missing value
        // skips the poll for this tick.
        if ((PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: "").isNotEmpty()) {
            val authViewModel = fragment.viewModel
            val identityString = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
            val identity =
                SharedConfig.gson.fromJson<Identity>(
                    identityString,
                    object : TypeToken<Identity>() {}.type,
                ) as Identity
            val registrationUrl = TransactionAuth.configKey
            authViewModel.viewModelScope.launch {
                IdentityRegistrationJob(authViewModel, identity, registrationUrl).run()
            }
        }

        try {
            // The delayed dismiss is scheduled only on the final second, and only when the parent
            // manager holds no other fragment.
            if (fragment.parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000) {
                fragment.lifecycleScope.launch {
                    DismissAfterDelay(fragment).run()
                }
            }
        } catch (e: IllegalStateException) {
            // parentFragmentManager throws IllegalStateException when the fragment is not attached
            // to a manager, so the error is logged and the tick ends normally.
            CrashReporter.logException(e)
        }
    }

    override fun onFinish() {
        fragment.timerSuppressed = false
        fragment.submitTransactionResponse(TransactionResponse.CANCEL)
    }
}
