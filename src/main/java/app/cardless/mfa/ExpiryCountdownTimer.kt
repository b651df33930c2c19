/*
 * Runs a one-minute countdown for the cardless MFA dialog, ticking once a second. Each tick
 * rewrites the expiry label and, while an identity is stored, polls the pending transaction
 * through FetchTransaction. On the last tick it may schedule a dismissal, and onFinish reports a
 * CANCEL response to the fragment.
 */
package app.cardless.mfa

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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExpiryCountdownTimer(
    private val fragment: CardlessMfaDialogFragment,
) : CountDownTimer(60000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, kept in 0..59: 42,700 ms gives 42, and 1,500 ms gives 1, which takes
        // the singular "second".
        val seconds: Long = (millisUntilFinished / 1000) % 60
        val secondsUnit: String = if (seconds == 1L) "second" else "seconds"
        this.fragment.timerPaused = true

        val userIdentityKey = hhk.g_2.a(25706)

        // A prefix builder is appended to the root, then a block with the count, giving e.g. "The
        // Digital Key will expire in 42 seconds".
        val title = SpannableBuilder(null)
        title.applyStyle(SpannableBuilder.defaultStyle)
        val prefix = SpannableBuilder(title)
        prefix.text = "The Digital Key will expire in "
        prefix.build()
        title.append(prefix)
        title.appendBlock {
            text = "$seconds $secondsUnit"
        }
        title.build()

        this.fragment.binding.tvExpiryTimer.setText(title)

        // While an identity is registered, look up its pending transaction on every tick
        val userId = PrefsHolder.sharedPref.getString(userIdentityKey, "") ?: ""
        if (userId.length > 0) {
            val viewModel = this.fragment.viewModel
            // The same preference is read again, this time as JSON that the shared Gson instance
            // parses into an Identity.
            val identityJson = PrefsHolder.sharedPref.getString(userIdentityKey, "") ?: ""
            val gson: com.google.gson.Gson = SharedConfig.config
            val event: Any = gson.fromJson(
                identityJson,
                object : TypeToken<Identity?>() {}.type
            )

            val identity: Identity = event as Identity
            val userRegistrationUrl: String = TransactionAuth.configKey
            // A new poll starts on each tick, so up to one per second, and its results arrive
            // through transactionEvent or errorMessage.
            viewModel.viewModelScope.launch {
                FetchTransaction(viewModel, identity, userRegistrationUrl).invoke()
            }
        }

        try {
            // Dismiss five seconds after the countdown reaches zero if the parent fragment manager holds no other fragment
            if (this.fragment.parentFragmentManager.fragments.none { it !== this.fragment } && millisUntilFinished < 1000) {
                this.fragment.lifecycleScope.launch {
                    delay(5000L)
                    this@ExpiryCountdownTimer.fragment.dismiss()
                }
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }

    override fun onFinish() {
        fragment.timerPaused = false
        fragment.handleTransactionResponse(TransactionResponse.CANCEL)
    }
}
