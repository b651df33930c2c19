/*
 * Runs a 60-second countdown for the dialog fragment, ticking once a second. Each tick rewrites
 * the countdown label and marks the timer as running. When an identity is stored, each tick also
 * launches a poll whose result goes to the view model's screenEvent or clickEvent. Near the end, a
 * lone dialog schedules its own dismissal, and onFinish clears the flag and reports a cancelled
 * transaction.
 */
package app.activation.flow

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.auth.TransactionAuth
import app.session.PrefsHolder
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.auth.SharedConfig as GsonProvider
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import app.activation.flow.BillPayMfaDialogFragment as MFATransactionalDialogFragmentV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpiryCountDownTimer(
    val fragment: MFATransactionalDialogFragmentV2
) : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds wrapped to 0–59: 59400 ms gives 59, while exactly 60000 ms would give 0.
        val seconds = millisUntilFinished / 1000 % 60
        // The singular label is used only when exactly one second remains.
        val secondsLabel = if (seconds == 1L) "second" else "seconds"

        // Set on every tick and cleared only in onFinish, so it stays true for as long as the
        // countdown runs.
        fragment.timerDisabled = true

        // The outer builder carries the default style; the fixed prefix and the seconds block are
        // appended to it before the final build.
        fragment.binding.countdown.text = SpannableBuilder(null).apply {
            applyStyle(SpannableBuilder.DEFAULT_STYLE)

            append(SpannableBuilder(this).apply {
                text = "The Digital Key will expire in "
                build()
            })
            appendBlock {
                text = "$seconds $secondsLabel"
            }
            build()
        }

        if ((PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: "").isNotEmpty()) {
            val viewModel = fragment.viewModel
            val identityJson = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
            val identity: Identity = GsonProvider.gson.fromJson(identityJson, object : TypeToken<Identity>() {}.type)
            val userRegistrationUrl = TransactionAuth.configKey

            // A new poll is launched on each tick while the stored value exists; it runs on IO and
            // its result is posted back on viewModelScope's main dispatcher.
            viewModel.viewModelScope.launch {
                when (val result = withContext(Dispatchers.IO) {
                    TransactionAuth.poll(identity, userRegistrationUrl)
                }) {
                    is Result.Success -> viewModel.screenEvent.value = Event(result.data)
                    is Result.Failed -> viewModel.clickEvent.value = Event(hhk.g_2.a(35027))
                }
            }
        }

        try {
            // Auto-dismiss comes 5 s later, and only under 1000 ms left with no other fragments in
            // the parent manager. parentFragmentManager throws IllegalStateException when detached,
            // and that exception is logged.
            if (fragment.parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000) {
                // Tied to the fragment's lifecycle, so the delayed dismiss is cancelled if the
                // fragment is destroyed first.
                fragment.lifecycleScope.launch {
                    delay(5000)
                    fragment.dismiss()
                }
            }
        } catch (ise: IllegalStateException) {
            CrashReporter.logException(ise)
        }
    }

    override fun onFinish() {
        fragment.timerDisabled = false
        fragment.onTransactionResponse(TransactionResponse.CANCEL)
    }
}
