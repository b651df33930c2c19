/*
 * Drives the MFA dialog's 60-second expiry countdown in one-second ticks. Each tick rewrites the
 * expiry label, sets timerPaused, may fetch a stored identity and, below one second, schedules a
 * delayed dismiss. When time runs out, onFinish clears timerPaused and passes CANCEL to
 * processTransactionResponse.
 */
package app.location

import android.os.CountDownTimer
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
import kotlinx.coroutines.launch

/** Counts down the one-minute lifetime of the digital key and cancels the transaction when it runs out. */
class ExpiryCountdownTimer(val fragment: MfaTransactionalDialogFragment) : CountDownTimer(60000L, 1000L) {

override fun onFinish() {
    fragment.timerPaused = false
    fragment.processTransactionResponse(TransactionResponse.CANCEL)
}

override fun onTick(millisUntilFinished: Long) {
    // Whole seconds left: 59,400 ms gives 59, 1,400 ms gives 1 and the singular unit, and 400 ms
    // gives 0.
    val seconds = millisUntilFinished / 1000 % 60
    // Only a count of exactly one second uses the singular form.
    val unit = if (seconds == 1L) "second" else "seconds"
    fragment.timerPaused = true
    val binding = fragment.binding
    val expiryText = SpannableBuilder(null)
    expiryText.applyStyle(SpannableBuilder.DEFAULT_STYLE)
    val prefix = SpannableBuilder(expiryText)
    prefix.text = "The Digital Key will expire in "
    prefix.apply()
    expiryText.append(prefix)
    expiryText.appendBlock(DialogTextBinder(fragment, seconds, unit))
    expiryText.apply()
    binding.textLabel7.text = expiryText
    val sharedPref = PrefsHolder.sharedPref
    val value = sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
    // When the stored value is missing or empty, no fetch happens; otherwise the stored JSON is
    // parsed by Gson into an Identity and sent with TransactionAuth.configKey.
    if (value.isNotEmpty()) {
        with(fragment) {
            val model = viewModel
            val str: String = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
            val identity = SharedConfig.config.fromJson<Identity>(
                str,
                object : TypeToken<Identity>() {}.type
            )
            model.fetchIdentity(
                identity = identity,
                userRegistrationUrl = TransactionAuth.configKey,
            )
        }
    }
    try {
        // The five-second dismiss is scheduled only on the final tick when the parent manager
        // holds no other fragment.
        if (fragment.parentFragmentManager.fragments.none { it !== fragment } &&
            millisUntilFinished < 1000
        ) {
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so
            // the delayed dismiss is dropped if the dialog goes away first.
            fragment.lifecycleScope.launch {
                DismissAfterDelayCoroutine(fragment).run()
            }
        }
    } catch (e: IllegalStateException) {
        // parentFragmentManager throws IllegalStateException when the fragment has no fragment
        // manager; the exception is reported and the tick carries on.
        CrashReporter.logException(e)
    }
}
}
