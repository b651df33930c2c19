/*
 * Counts down sixty seconds in one-second ticks for the challenge dialog and rewrites its caption
 * with the seconds left. On each tick, while an identity is stored in prefs, it asks the view
 * model to fetch it again. The dialog's timerRunning flag is set from the first tick, and the
 * dialog reads it before starting or closing. onFinish clears the flag and answers the transaction
 * with CANCEL.
 */
package app.handlers

import android.graphics.Typeface
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import app.auth.CrashReporter
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.session.PrefsHolder
import app.spans.buildSpannedString
import app.spans.scope
import app.spans.style
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExpiryCountDownTimer(val fragment: MfaChallengeDialogFragment):CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds only, so 42700 ms left shows 42.
        val seconds: Long = millisUntilFinished / 1000 % 60
        // The singular form is used only when exactly one whole second remains.
        val second = if (seconds == 1L) {
            "second"
        } else {
            "seconds"
        }
        // Set on every tick, and only onFinish clears it, so a cancelled timer leaves it true.
        fragment.timerRunning = true
        fragment.binding.captionView.text = buildSpannedString {
            style(Typeface.BOLD) {
                text("The Digital Key will expire in ")
            }
            scope {
                text(StringLookup.StringTable.get(21272) + seconds + second)
            }
        }
        if ((PrefsHolder.prefs.getString(hhk.g_2.a(25706), "") ?: "").isNotEmpty()) {
            fragment.viewModel.fetchIdentity(
                SharedConfig.config.fromJson(PrefsHolder.prefs.getString(
                    hhk.g_2.a(25706), "") ?: "", object : TypeToken<Identity>() {}.type), TransactionAuth.configKey
            )
        }
        try {
            // A dismissal five seconds later is scheduled only when this dialog is the sole
            // fragment in its manager and under a second remains. parentFragmentManager throws
            // IllegalStateException once the fragment is detached, and that exception is logged.
            if (fragment.parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000) {
                fragment.lifecycleScope.launch {
                    delay(5000)
                    fragment.dismiss()
                }
                return
            }
        }  catch (e:IllegalStateException){
            CrashReporter.logException(e)
        }
    }

    override fun onFinish() {
        fragment.timerRunning = false
        fragment.handleTransactionResponse(TransactionResponse.CANCEL)
    }
}
