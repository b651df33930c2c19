/*
 * Passes one callback value to one of two bottom-sheet dialog fragments, chosen by the integer
 * kind fixed at construction. Kind 0 treats the value as error text for the transactional MFA
 * dialog. Every other kind treats it as a Boolean and starts a confirm-code request on the
 * card-control dialog's view model. That request uses the card number, a transaction id and a
 * reference number read from the fragment.
 */
package app.location

import app.session.PrefsHolder
import app.camera.quirks3.ConfirmCodeAction
import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import strings.StringTable
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

class BottomSheetActionHandler(
    val target: BottomSheetDialogFragment,
    val kind: Int,
) : Function1<Any, Unit> {
    /**
     * The casts of p1 and target must match kind, otherwise a ClassCastException is thrown.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val msg = p1 as String
                val frag = target as MfaTransactionalDialogFragment
                frag.showError(msg)
            }
            else -> {
                val state = p1 as Boolean
                val frag = target as EvreZaDialogFragment
                
                val vm = frag.viewModel
                // accountData here and unlockData below must both already be set on the fragment;
                // a null throws NullPointerException before loading is raised.
                val safeAd = frag.accountData!!
                val cardNumber = safeAd.cardNumber
                
                val trans = frag.transaction
                var transactionId = trans?.transactionId
                // When the fragment has no transaction, the id comes from shared preferences. An
                // unset prefs holder throws, and a missing entry yields the decoded default
                // string.
                if (transactionId == null) {
                    val prefs = PrefsHolder.prefs
                    val safePrefs = prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property ${StringTable.decode(32789)} has not been initialized")
                    val key = StringTable.decode(32785)
                    val missing = StringTable.decode(32786)
                    val tid = safePrefs.getString(key, missing)
                    transactionId = tid ?: missing
                }
                
                val safeUd = frag.unlockData!!
                val refno = safeUd.refno
                
                val loading = vm.loading
                // Set before the launch, so observers of loading see it true while the confirm
                // action runs.
                loading.value = true
                
                val scope = vm.viewModelScope
                val action = ConfirmCodeAction(vm, cardNumber, transactionId, refno)
                CoroutineLauncher.launch(scope, null, null, { action.invoke() }, 3)
            }
        }
        return
    }
}
