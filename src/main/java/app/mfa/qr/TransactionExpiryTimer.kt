/*
 * Counts down a 60-second expiry window in one-second ticks for MfaPaymentConfirmFragment. Each
 * tick sets timerDisabled and rewrites textLabel7 with the seconds left. While an identity is
 * stored in preferences, each tick also starts a transaction poll in the view model's scope. On
 * finish, timerDisabled is cleared and the transaction is answered with CANCEL.
 */
package app.mfa.qr

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.auth.SharedConfig as GsonProvider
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionExpiryTimer(val f : MfaPaymentConfirmFragment) : CountDownTimer(60000L, 1000L) {
	override fun onFinish() {
		f.timerDisabled = false
		// when the time runs out, answer the transaction with CANCEL
		f.onTransactionResponse(TransactionResponse.CANCEL)
	}

	override fun onTick(millisUntilFinished: Long) {
		// Floors to whole seconds, so 1_500 ms gives 1 and 999 ms gives 0. The modulo only changes
		// the full 60000 ms, which gives 0.
		val seconds = millisUntilFinished / 1000 % 60
		// Singular only when exactly one second remains.
		val word = if (seconds == 1L) "second" else "seconds"
		f.timerDisabled = true
		val binding = f.binding
		val message = SpannableBuilder(null)
		message.applyStyle(SpannableBuilder.DEFAULT_STYLE)
		val prefix = SpannableBuilder(message)
		prefix.text = "The Digital Key will expire in "
		prefix.finish()
		message.append(prefix)
		appendBlock(message) {
			append("$seconds $word")
		}
		message.finish()
		binding.textLabel7.text = message
		// while a user identity is stored, poll for a pending transaction
		val currentKey = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
		// A missing or empty value skips polling on this tick.
		if (currentKey.isNotEmpty()) {
			val viewModel = f.viewModel
			val json = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
			val identity = GsonProvider.gson.fromJson<Identity>(json, object : TypeToken<Identity>() {}.type) as Identity

			val userRegistrationUrl = TransactionAuth.configKey

			// Every qualifying tick launches its own poll, so several can be running at once.
			viewModel.viewModelScope.launch {
				val response = withContext(Dispatchers.IO) {
					TransactionAuth.poll(identity, userRegistrationUrl)
				}
				when (response) {
					is Result.Success -> viewModel.transactionEvent.setValue(Event(response.data))
					is Result.Failed -> viewModel.errorMessage.value = Event(hhk.g_2.a(29050))
				}
			}
		}
		try {
			// dismiss once the countdown reaches zero and no other fragments are shown
			if (f.parentFragmentManager.fragments.isEmpty()) {
				if (seconds == 0L) {
					f.lifecycleScope.launch { f.dismiss() }
				}
			}
		} catch(e : IllegalStateException) {
			CrashReporter.logException(e)
		}
	}
}
