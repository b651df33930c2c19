/*
 * Extension functions that put BillViewModel into a loading state, record the action name and run
 * the OTP resend or confirm call in viewModelScope.
 */
package app.ui.callbacks3

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun BillViewModel.resendOtp(refNo: String){
    action = "resend_ft_otp"
    loading.value = true
    viewModelScope.launch {
        when(val result = repository.resendOtp(refNo)){
            is Result.Success -> successEvent.value = Event(result.data)
            is Result.Failed -> handleFailed(result)
        }
        // Loading is cleared after either outcome.
        loading.value = false
    }
}

fun BillViewModel.confirmOtp(refNo: String, otp: String?, tokenReference: String){
    action = "confirm_ft_otp"
    loading.value = true
    viewModelScope.launch { submitOtp(refNo, otp, tokenReference) }
}
