/*
 * Counts down 60 seconds in one-second ticks for the unlock sheet. Each tick marks the timer as
 * running, writes the remaining seconds into the sheet and, when a stored identity exists, asks
 * the view model to fetch the pending transaction, so the fetch repeats every second. When time
 * runs out it clears the running flag and sends a CANCEL response through proceedToTransaction.
 */
package mfa.evreza

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import app.auth.CrashReporter
import app.auth.SharedConfig as GsonProvider
import app.session.PrefsHolder
import app.auth.TransactionAuth
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.buildSpanText
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExpiryCountDownTimer(private val fragment: CardControlMFADialogFragment) :
    CountDownTimer(60000, 1000) {

    override fun onFinish() {
        fragment.timerRunning = false
        fragment.proceedToTransaction(TransactionResponse.CANCEL)
    }
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction: 42700 ms gives 42, shown as "42 seconds", while
        // exactly 1 gives "1 second".
        val seconds = millisUntilFinished / 1000 % 60
        val sec = if(seconds == 1L) "second" else "seconds"
        fragment.timerRunning = true
        val text = buildSpanText {
            applyStyle(SpannableBuilder.BLUE_BOLD)
            +"The Digital Key will expire in "

            appendBlock {
                +"$seconds $sec"
            }
        }
        fragment.binding.textFour.text = text

        // Uses the same stored identity as proceedToTransaction; an empty or missing value skips
        // the fetch for this tick.
        if (!PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "").isNullOrEmpty()) {
            val identityJson = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
            val identity = GsonProvider.gson.fromJson<Identity>(
                identityJson,
                object : TypeToken<Identity>() {}.type
            )
            fragment.viewModel.fetchTransaction(
                identity,
                TransactionAuth.configKey
            )
        }
        try {
            // Only when this sheet is the parent manager's sole fragment and less than a second
            // remains is a dismiss scheduled five seconds later; parentFragmentManager throws
            // IllegalStateException once the fragment is detached, and that exception is logged.
            if (fragment.parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000) {
                fragment.lifecycleScope.launch {
                    delay(5000)
                    fragment.dismiss()
                }
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }
}
