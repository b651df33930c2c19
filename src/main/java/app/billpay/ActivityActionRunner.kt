/*
 * Runs one of two screen actions as a no-argument callback, chosen by kind: 0 works on the pay
 * bills confirm screen, and any other value may restart onboarding data loading. The host must be
 * the activity type that the chosen branch casts it to, or the cast throws ClassCastException.
 */
package app.billpay

import androidx.lifecycle.viewModelScope
import request.ApiRequest
import app.onboarding.LoadDataCoroutine
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2
import kotlinx.coroutines.launch

class ActivityActionRunner(
    val host: BaseActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> doRun()
            else -> {
                val activity = host as OnBoardingActivity
                val step = StringLookup.StringTable.get(21057)
                // Loading starts only when the onboarding view model is already on the looked-up
                // step; otherwise the call does nothing.
                if (activity.viewModel.currentStep == step) {
                    val viewModel = activity.viewModel
                    viewModel.currentStep = step
                    viewModel.loading.value = true
                    viewModel.viewModelScope.launch { LoadDataCoroutine(viewModel).invoke() }
                }
            }
        }
    }

    private fun doRun() {
        val activity = host as PayBillsConfirmActivityV2
        activity.paymentParams?.addParam(
            StringLookup.StringTable.get(21058),
            StringLookup.StringTable.get(21059)
        )
        // If paymentParams is null, no parameter is added and an empty ApiRequest is passed to
        // validateBiller instead.
        activity.viewModel.validateBiller(
            activity.biller,
            activity.account,
            activity.paymentParams ?: ApiRequest()
        )
    }

}
