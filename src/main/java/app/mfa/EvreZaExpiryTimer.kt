/*
 * A 60-second countdown that fires about once a second and keeps the confirmation dialog's fee
 * text showing the seconds left. While a stored identity exists, it polls for a pending
 * transaction on each tick. When the timer runs out, it cancels the transaction. It shares state
 * with the dialog through its binding, its view model and its locationStarted flag, which stays
 * true while ticking and turns false on finish.
 */
package app.mfa

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.resources.StringLookup
import app.session.PrefsHolder
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The total is 60 000 ms and the tick interval is 1 000 ms.
 */
class EvreZaExpiryTimer(private val fragment: TransactionConfirmationDialog) : CountDownTimer(60_000, 1_000) {
    override fun onFinish() {
        fragment.locationStarted = false
        // The flag is cleared before the cancel response is sent.
        fragment.proceedWithResponse(TransactionResponse.CANCEL)
    }

    override fun onTick(millisUntilFinished: Long) {
        // The remaining milliseconds are turned into whole seconds, so 42 700 ms shows as 42.
        val seconds = (millisUntilFinished / 1000).rem(60)
        // Only a count of exactly 1 takes the singular word.
        val secondsText = if (seconds == 1L) "second" else "seconds"
        fragment.locationStarted = true

        // The prefix child builder is built and appended to the styled outer builder before the
        // count block, so the count follows the prefix text.
        val expiryText = SpannableBuilder(null)
        expiryText.applyStyle(SpannableBuilder.BASE_STYLE)
        val prefixText = SpannableBuilder(expiryText)
        prefixText.text = "The Digital Key will expire in "
        prefixText.build()
        expiryText.append(prefixText)
        expiryText.appendBlock {
            text = "$seconds $secondsText"
        }
        expiryText.build()
        fragment.binding.feeText.text = expiryText

        // A missing value falls back to empty, which skips the poll.
        val userIdentity = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
        if (userIdentity.isNotEmpty()) {
            val viewModel = fragment.viewModel
            val identity = SharedConfig.config.fromJson(PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: "", object : TypeToken<Identity>() {}.type) as Identity
            val configKey = TransactionAuth.configKey

            // The poll runs on the IO dispatcher. Its result is published as a one-shot Event from
            // the view model's scope.
            viewModel.viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    TransactionAuth.poll(identity, configKey)
                }
                when (result) {
                    is Result.Success -> {
                        viewModel.pendingTransaction.value = Event(result.data)
                    }
                    is Result.Failed -> {
                        viewModel.errorMessage.value = Event(StringLookup[17127])
                    }
                }
            }
        }

        try {
            // The dismiss only happens when no other fragment shares the parent manager and less
            // than a second remains. parentFragmentManager throws IllegalStateException when the
            // dialog is detached, which is logged.
            if (fragment.parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000) {
                fragment.lifecycleScope.launch {
                    dismissAfterDelay(fragment)
                }
            }
        } catch (ex: IllegalStateException) {
            CrashReporter.logException(ex)
        }
    }
}
