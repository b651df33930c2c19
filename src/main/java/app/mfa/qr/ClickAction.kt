/*
 * One click listener class for three screens, chosen by kind: 0 sends a cancel response on the
 * payment confirmation fragment, 1 starts a config fetch on the login view model, and any other
 * value posts a scroll reset on UitfListFragment.
 */
package app.mfa.qr

import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import app.ui.handlers.ResetScrollRunnable
import app.ui.handlers.UitfListFragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import account.onboarding.FetchConfigLambda
import android.view.View
import stringlookup.StringTable

public final class ClickAction(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MfaPaymentConfirmFragment
                fragment.onTransactionResponse(TransactionResponse.CANCEL)
            }
            1 -> {
                val viewModel = (target as LoginActivityV2).viewModel
                viewModel.requestType = StringTable.get(28790)
                viewModel.isLoading.value = true
                // requestType and isLoading are set before the launch, so the fetch starts with
                // both already in place.
                CoroutineLauncher.launch(viewModel.viewModelScope) {
                    FetchConfigLambda(viewModel).invoke(this)
                }
            }
            else -> {
                val fragment = target as UitfListFragment
                // Posting queues the reset on the view's message queue, so it runs after the
                // current click handling finishes.
                fragment.binding.contentScroll.post(ResetScrollRunnable(fragment))
            }
        }
    }
}
