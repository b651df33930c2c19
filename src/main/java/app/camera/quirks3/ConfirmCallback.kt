package app.camera.quirks3

import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

class ConfirmCallback(
    private val host: BottomSheetDialogFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        // Mode 0 needs a CreditCardFragment host with a non-null cardAccount, or the cast or !!
        // throws. Any other mode needs a EvreZaDialogFragment.
        return when (mode) {
            0 -> {
                val f = host as CreditCardFragment
                val model = f.viewModel
                val code = f.cardAccount!!.productCode
                val card = f.cardAccount!!.cardNumber
                // Loading is set on the main thread before the coroutine starts.
                model.loading.value = true
                model.viewModelScope.launch { SignInAction(model, code, card).invoke() }
                Unit
            }
            else -> (host as EvreZaDialogFragment).dismiss()
        }
    }
}
