/*
 * Runs a one-minute countdown for the dialog that ticks every second. Each tick rewrites the
 * expiry text and, when a stored identity exists, asks the view model to fetch a pending
 * transaction. On a tick with under one second left, it schedules a delayed dismiss if the dialog
 * is the only fragment in its manager. When the time runs out, the transaction is answered with
 * CANCEL.
 */
package app.dialog.listeners

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.TransactionAuth
import app.auth.CrashReporter
import com.garvanix.android.extensions.toBean
import app.session.PrefsHolder.sharedPref
import app.spans.SpannableBuilder
import app.spans.onClick
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import kotlinx.coroutines.launch

class ExpiryCountdownTimer(val owner: InvestmentChallengeDialogFragment) :
    CountDownTimer(60000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // The remaining milliseconds become whole seconds modulo 60, so 59400 gives 59 and the
        // initial 60000 gives 0.
        val sec = millisUntilFinished / 1000 % 60
        // The singular form applies only when sec is 1.
        val secsTxt = if (sec == 1L) "second" else "seconds"
        owner.isCountingDown = true
        val moment = SpannableBuilder(null).also { sb ->
            sb.setAppearance(SpannableBuilder.DEFAULT_APPEARANCE)
            sb.append(SpannableBuilder(sb).also { b ->
                b.text = "The Digital Key will expire in "
                b.include()
            })
            sb.onClick {
                text = "$sec $secsTxt"
            }
            sb.include()
        }
        owner.binding.tvExpiry.text = moment

        val sharedMFAId =
            sharedPref.getString(hhk.g_2.a(25706), "")
        // A fetch is launched on every tick while a stored identity exists, so up to about sixty
        // requests can be made over the minute.
        if ((sharedMFAId ?: "").isNotEmpty()) {
            val viewModel = owner.viewModel
            val identityJson = sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
            val entrustIdentity = identityJson.toBean<Identity>()
            val userRegistrationUrl = TransactionAuth.configKey
            viewModel.viewModelScope.launch {
                viewModel.fetchPendingTransaction(entrustIdentity, userRegistrationUrl)
            }
        }

        try {
            // parentFragmentManager throws IllegalStateException when the fragment is not
            // attached. That exception is logged here instead of ending the tick with a crash.
            if (owner.parentFragmentManager.fragments.none { it !== owner } && millisUntilFinished < 1000) {
                owner.lifecycleScope.launch {
                    DismissDelayCoroutine(owner).run()
                }
            }
        }catch (e: IllegalStateException) {
            CrashReporter.logException(e)
        }
    }

    override fun onFinish() {
        // isCountingDown is cleared before the cancel response is sent.
        owner.isCountingDown = false
        owner.respondToTransaction(TransactionResponse.CANCEL)
    }
}
