/*
 * Drives a sixty-second countdown, ticking each second, for a multi-factor challenge dialog. Each
 * tick rewrites the dialog's subtitle with the seconds left, sets the dialog's countdownSuppressed
 * flag, re-verifies any identity saved in preferences, and in the last second hides the progress
 * view. When time runs out, the flag is cleared and the dialog proceeds with a cancel response.
 */
package app.mfa3

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.auth.CrashReporter
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.session.PrefsHolder
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.gson.reflect.TypeToken
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MfaCountdownTimer(
    private val fragment: MultiFactorAuthenticationChallengeDialogFragment
) : CountDownTimer(60000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4300 ms shows 4 and any value under 1000 ms shows 0.
        val secondsLeft = millisUntilFinished / 1000 % 60
        // The singular is used only when exactly one second remains.
        val secondOrSeconds = if (secondsLeft == 1L) "second" else "seconds"

        fragment.countdownSuppressed = true

        val binding = fragment.binding

        // The prefix is built separately and appended, then the count is added as its own block,
        // e.g. "The Digital Key will expire in 4 seconds".
        val spannable = SpannableBuilder(null)
        spannable.setStyle(SpannableBuilder.DEFAULT_STYLE)
        val prefix = SpannableBuilder(spannable)
        prefix.text = "The Digital Key will expire in "
        prefix.build()
        spannable.append(prefix)
        spannable.appendBlock {
            text = "$secondsLeft $secondOrSeconds"
        }
        spannable.build()
        binding.subtitleView.text = spannable

        // Load the saved user identity
        if (PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "").orEmpty().isNotEmpty()) {

            // The saved JSON is parsed into an Identity by Gson on every tick, so verification
            // repeats each second while it stays stored.
            fragment.viewModel.verifyIdentity(
                identity = SharedConfig.config.fromJson<Identity>(
                    PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "").orEmpty(),
                    object : TypeToken<Identity>() {}.type
                ),
                userRegistrationUrl = TransactionAuth.configKey
            )
        }

        try {
            // The progress view is hidden one second after under one second is left, and only when
            // the parent manager holds no fragment but this dialog.
            if (fragment.parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000L) {
                // The coroutine is tied to the fragment's lifecycle, so the delayed hide is
                // cancelled if the fragment is destroyed first.
                fragment.lifecycleScope.launch {
                    delay(1000L)
                    fragment.binding.progressView.visibility = View.GONE
                }
            }
        } catch (e: IllegalStateException) {
            // parentFragmentManager throws this when the fragment is no longer attached, so the
            // tick logs it rather than crashing.
            CrashReporter.logException(e)
        }

    }

    override fun onFinish() {
        fragment.countdownSuppressed = false
        fragment.proceedToTransaction(TransactionResponse.CANCEL)
    }
}
