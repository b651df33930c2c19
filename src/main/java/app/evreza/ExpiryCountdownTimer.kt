/*
 * Runs a one-minute countdown for RedeemChallengeDialogFragment that ticks once per second. Each
 * tick rewrites the expiry text and marks timerStarted. When a stored identity exists, each tick
 * also polls for a pending transaction on the IO dispatcher and publishes the outcome to the view
 * model's transactionData or errorMessage. On the last tick it may schedule a delayed dismissal,
 * and onFinish clears timerStarted and proceeds with CANCEL.
 */
package app.evreza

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
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpiryCountdownTimer(val fragment: RedeemChallengeDialogFragment) :
    CountDownTimer(60000L, 1000L) {

    override fun onFinish() {
        fragment.timerStarted = false
        fragment.proceedToTransaction(TransactionResponse.CANCEL)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Gives the whole seconds left within the minute: 1500 ms gives 1 and the singular unit,
        // and 45200 ms gives 45.
        val seconds = millisUntilFinished / 1000 % 60
        val unit = if (seconds == 1L) "second" else "seconds"

        // It is set on every tick so that ActivityResultHandler sees a running timer and does not
        // start a second one.
        fragment.timerStarted = true
        val binding = fragment.binding

        val message = SpannableBuilder(null)
        message.setStyle(SpannableBuilder.DEFAULT_STYLE)
        val prefix = SpannableBuilder(message)
        prefix.text = "The Digital Key will expire in "
        prefix.build()
        message.append(prefix)
        appendBlock(message, ToastBuilderAction(fragment, seconds, unit))
        message.build()
        binding.txtMfaExpiryCountdown.setText(message)

        val storedIdentity = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "")
        if ((storedIdentity ?: "").isNotEmpty()) {
            // Fetch the pending transaction for the stored identity
            val viewModel = fragment.viewModel
            val json = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
            val type = object : TypeToken<Identity>() {}.type
            val identity = SharedConfig.gson.fromJson(json, type) as Identity
            val userRegistrationUrl = TransactionAuth.configKey
            // Each tick with a stored identity launches a new poll, so up to one request per
            // second can be pending. Results are applied back on the view model scope after the IO
            // switch.
            viewModel.viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    TransactionAuth.poll(identity, userRegistrationUrl)
                }
                when (result) {
                    is Result.Success -> viewModel.transactionData.value = Event(result.data)
                    is Result.Failed -> viewModel.errorMessage.value = Event(StringLookup.StringTable.get(22740))
                }
            }
        }

        try {
            // Close the dialog shortly after the countdown reaches zero while no other fragment is shown
            if (fragment.parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000) {
                fragment.lifecycleScope.launch {
                    delay(5000L)
                    fragment.dismiss()
                }
            }
        } catch (e: IllegalStateException) {
            // parentFragmentManager throws IllegalStateException once the fragment is detached,
            // and that case is only logged.
            CrashReporter.logException(e)
        }
    }
}
