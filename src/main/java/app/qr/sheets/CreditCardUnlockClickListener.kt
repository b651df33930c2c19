/*
 * On click, hides the keyboard and marks the OTP sheet's view model as loading. It then launches
 * phone verification for the unlock reference number in the view model's scope; a null unlockData
 * throws before loading is set.
 */
package app.qr.sheets

import android.view.View
import androidx.lifecycle.viewModelScope
import app.camera.quirks3.PhoneVerifyAction
import app.util.hideKeyboard
import kotlinx.coroutines.launch

class CreditCardUnlockClickListener(val owner: OtpDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.hideKeyboard()

        val viewModel = owner.viewModel
        val unlockData = owner.unlockData!!
        val refno = unlockData.refno.toString()
        viewModel.loading.setValue(true)
        viewModel.viewModelScope.launch {
            PhoneVerifyAction(viewModel, refno).invoke()
        }
    }
}
