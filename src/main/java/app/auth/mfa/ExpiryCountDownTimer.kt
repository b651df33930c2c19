package app.auth.mfa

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
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A sixty-second countdown ticking every second. When it finishes, the transaction is cancelled.
 */
class ExpiryCountDownTimer(
    val fragment: AccountFragment,
) : CountDownTimer(60000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, wrapped to 0–59. For example, 59999 ms gives 59 and 999 ms gives 0.
        val secondsRemaining = millisUntilFinished / 1000 % 60
        // The singular form is used only when exactly one second remains.
        val suffix = if (secondsRemaining == 1L) {
            "second"
        } else {
            "seconds"
        }

        // timerPaused is set on every tick and cleared only in onFinish.
        fragment.timerPaused = true
        val binding = fragment.binding
        val sb = SpannableBuilder(null)
        sb.setStyle(SpannableBuilder.STYLE_DEFAULT)
        val prefix = SpannableBuilder(sb)
        prefix.text = "The Digital Key will expire in "
        prefix.build()
        sb.append(prefix)
        sb.appendBlock(
            CountdownTextFormatter(fragment, secondsRemaining, suffix)
        )
        sb.build()
        binding.countdownText.text = sb

        // While a stored identity exists, poll for a pending transaction on every tick
        val cachedJson = PrefsHolder.sharedPref.getString(
            hhk.g_2.a(25706),
            "",
        )
        // A missing or empty stored identity skips polling for this tick.
        if ((cachedJson ?: "").length > 0) {
            val viewModel = fragment.viewModel
            val json = PrefsHolder.sharedPref.getString(
                hhk.g_2.a(25706),
                "",
            ) ?: ""
            val identity = SharedConfig.config.fromJson(json, Identity::class.java)
            val profileUrl = TransactionAuth.configKey
            // Each tick launches its own poll on the IO dispatcher; a success publishes its data as
            // an event, a failure its message to messageEvent.
            viewModel.viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    TransactionAuth.poll(identity, profileUrl)
                }
                when (result) {
                    is Result.Success -> {
                        viewModel.transactionEvent.setValue(
                            Event(result.data)
                        )
                    }
                    is Result.Failed -> {
                        viewModel.messageEvent.value = Event(hhk.g_2.a(18899))
                    }
                }
            }
        }

        try {
            val childManager = fragment.parentFragmentManager
            // Under one second left, with no fragment but this dialog in the parent manager, the
            // dialog is dismissed after five seconds.
            if (childManager.fragments.none { it !== fragment } && millisUntilFinished < 1000L) {
                fragment.lifecycleScope.launch {
                    delay(5000L)
                    fragment.dismiss()
                }
            }
        } catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }

    override fun onFinish() {
        // Clearing timerPaused lets a later permission grant start a new timer.
        fragment.timerPaused = false
        fragment.submitTransactionResponse(TransactionResponse.CANCEL)
    }
}
