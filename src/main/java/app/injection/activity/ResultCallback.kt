/*
 * Runs one of two deferred actions picked by kind. Kind 0 sets visibleState and resumeFlag on a
 * TransactionDetailFragment's view model to false. Any other kind may trigger proceedToSave on a
 * PayBillsSuccessActivityV2.
 */
package app.injection.activity

import app.strings.StringLookup

import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2

/**
 * If target is not the type that kind expects, invoke throws ClassCastException.
 */
class ResultCallback(val target: Any, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val thiz = target as TransactionDetailFragment
                    val viewModel = thiz.viewModel
                    viewModel.visibleState.setValue(false)
                    viewModel.resumeFlag.setValue(false)
                    Unit
            }
            else -> {
                val thiz = target as PayBillsSuccessActivityV2
                    // The save is retried only when the last request (statusText) matches this lookup
                    // value; otherwise nothing happens.
                    if (thiz.viewModel().statusText == StringLookup.get(2694)) {
                        thiz.proceedToSave()
                    }
            }
        }
    }
}
