/*
 * Drives a sixty-second countdown for an MFA confirm dialog, ticking once per second. Each tick
 * marks the dialog's timer as running and rewrites textLabel7 with the remaining seconds. If a
 * preference value is stored, the tick deserializes it and launches the view model's
 * fetchTransaction, so that fetch starts again on every tick. When the countdown ends, onFinish
 * clears the running flag and submits TransactionResponse.CANCEL through the dialog. The caller
 * must call start; the timer only reads and writes state on the fragment passed in.
 */
package app.callbacks

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.session.PrefsHolder
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class KeyExpiryTimer(private val fragment: MfaConfirmDialogFragment) : CountDownTimer(60000L, 1000L) {

    override fun onFinish() {
        fragment.isTimerRunning = false
        fragment.submitOnlineTransaction(TransactionResponse.CANCEL)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Example: 45300 ms left gives 45, and 1500 ms gives 1, which selects the singular word
        // below.
        val remainingSeconds = (millisUntilFinished / 1000) % 60
        val pluralSuffix = if (remainingSeconds == 1L) "second" else "seconds"

        fragment.isTimerRunning = true
        val binding = fragment.binding
        val message = SpannableBuilder(null)
        message.applyStyle(SpannableBuilder.defaultStyle)
        // The prefix builder takes message as its parent and is built before being appended, so
        // the fixed text comes before the countdown block.
        val prefix = SpannableBuilder(message)
        prefix.text = "The Digital Key will expire in "
        prefix.build()
        message.append(prefix)
        message.appendBlock {
            text = "$remainingSeconds $pluralSuffix"
        }
        message.build()
        binding.textLabel7.text = message

        val prefs = PrefsHolder.sharedPref
        val key = prefs.getString(hhk.g_2.a(25706), "") ?: ""
        if (key.length > 0) {
            val viewModel = fragment.viewModel
            val prefs2 = PrefsHolder.sharedPref
            val key2 = prefs2.getString(hhk.g_2.a(25706), "") ?: ""
            // The stored value is the user's identity serialized as JSON.
            val type: Type = object : TypeToken<Identity>() {}.type
            val identity: Identity = SharedConfig.gson.fromJson(key2, type)
            val userRegistrationUrl = TransactionAuth.configKey
            viewModel.viewModelScope.launch {
                viewModel.fetchTransaction(identity, userRegistrationUrl)
            }
        }

        try {
            // Touching parentFragmentManager on a detached fragment throws IllegalStateException,
            // which is logged below. The key changes only on the final tick, and only if no
            // fragment but this dialog remains.
            if (fragment.parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000L) {
                fragment.lifecycleScope.launch {
                    // The delay runs in lifecycleScope, so it is cancelled if the dialog's
                    // lifecycle is destroyed within those two seconds.
                    val delayMs = 2000L
                    delay(delayMs)
                    fragment.changeEvreZa(true)
                }
                return
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }
}
