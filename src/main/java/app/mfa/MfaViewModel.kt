package app.mfa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event

/**
 * Backs the add-payee / add-biller transaction confirmation sheet (TransactionConfirmationDialog
 * and its binding): the binding shows its progress bar from isLoading and posts its two button
 * clicks, which the sheet observes (refreshEvent re-validates the OTP, navigateBackEvent closes).
 */
class MfaViewModel : ViewModel() {
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    @JvmField val navigateBackEvent = MutableLiveData<Event<Unit>>()
}
