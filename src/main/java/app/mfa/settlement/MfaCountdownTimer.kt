/*
 * Drives the 60-second expiry countdown of the settlement challenge dialog, ticking once per
 * second. Each tick marks the dialog's timer as running and rewrites its message with the seconds
 * left. When an identity is stored in shared preferences, each tick also polls TransactionAuth on
 * the IO dispatcher and posts the returned transaction or an error to the dialog's view model. On
 * the final tick it schedules the expired layout five seconds later, and onFinish clears the
 * running flag and cancels the transaction.
 */
package app.mfa.settlement

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.auth.SharedConfig as JsonMapper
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

class MfaCountdownTimer(
    private val fragment: SettlementChallengeDialog
) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, so 42700 ms gives 42; the % 60 only changes a value of exactly 60000
        // ms, which would show 0.
        val secondsRemaining = (millisUntilFinished / 1000) % 60
        // The singular form is used only when exactly one second remains.
        val timeUnit = if (secondsRemaining == 1L) "second" else "seconds"

        fragment.timerStarted = true

        fragment.apply {
            val message = SpannableBuilder(null)
            message.setStyle(SpannableBuilder.DEFAULT_STYLE)
            val prefix = SpannableBuilder(message)
            prefix.text = "The Digital Key will expire in "
            prefix.build()
            message.append(prefix)
            message.appendBlock {
                text = "$secondsRemaining $timeUnit"
            }
            message.build()
            binding.messageText.text = message

            // An empty or absent entry skips polling. Otherwise a poll is launched on every tick
            // without waiting for the previous one, so up to one request per second can be in
            // flight.
            val identityOpt = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""

            if (identityOpt.isNotEmpty()) {
                val settlementViewModel = viewModel
                val storedIdentity = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
                // Gson rebuilds the Identity from the stored JSON; malformed JSON makes fromJson
                // throw here, outside the try block below.
                val identity: Identity = JsonMapper.gson.fromJson(
                    storedIdentity,
                    object :
                        TypeToken<Identity>() {}.type
                )
                val userRegistrationUrl = TransactionAuth.configKey
                // Running in viewModelScope lets the poll outlive this tick; it is cancelled only
                // when that view model is cleared.
                settlementViewModel.viewModelScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        TransactionAuth.poll(identity, userRegistrationUrl)
                    }
                    when (result) {
                        is Result.Success -> settlementViewModel.identityResult.value = Event(result.data)
                        is Result.Failed -> settlementViewModel.errorMessage.value = Event(StringLookup.StringTable.get(28697))
                    }
                }
            }

            // parentFragmentManager throws IllegalStateException when the dialog is not attached
            // to a fragment manager, and the catch reports that instead of letting it escape the
            // tick.
            try {
                // Only under one second left with no other fragments in the parent manager: after
                // five seconds the transaction is cancelled and the dialog switches to its expired
                // layout.
                if (parentFragmentManager.fragments.none { it !== fragment } && millisUntilFinished < 1000) {
                    lifecycleScope.launch {
                        delay(5000)
                        withContext(Dispatchers.Main) {
                            fragment.proceedToTransaction(TransactionResponse.CANCEL)
                            fragment.binding.holderImage.visibility = View.VISIBLE
                            fragment.binding.okButton.visibility = View.VISIBLE
                            fragment.binding.tipsButton.visibility = View.VISIBLE
                            fragment.binding.mfaButtons.visibility = View.GONE
                            fragment.binding.sendEmailButton.visibility = View.GONE
                            fragment.binding.smsButton.visibility = View.GONE
                            fragment.binding.callButton.visibility = View.GONE
                            fragment.binding.messageText.text = StringLookup.StringTable.get(28780)
                        }
                    }
                }
            }catch (ex: IllegalStateException){
                CrashReporter.logException(ex)
            }
        }
    }

    override fun onFinish() {
        fragment.timerStarted = false
        fragment.proceedToTransaction(TransactionResponse.CANCEL)
    }
}
