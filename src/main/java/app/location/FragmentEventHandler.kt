/*
 * Handles three callback shapes chosen by kind. Kind 0 ignores the value and passes a CONFIRM
 * response to the transactional MFA dialog. Kind 1 takes an error message on the ID-type selection
 * screen and picks a dialog from the onboarding view model's error code. Other kinds store a
 * Transaction on the card-control dialog, bind its card details and hide its buttons. Each matched
 * error-code case returns early, so the fallback global message dialog appears only when no code
 * matched.
 */
package app.location

import account.AltParentStateNavigator
import account.IdTypeSelectionFragment
import account.ParentStateNavigator
import account.onboarding.OnboardingViewModel
import app.address.BranchDialog
import app.address.UseAnotherIdDialog
import app.di.component.GlobalMessageDialog
import androidx.fragment.app.Fragment
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment
import strings.StringTable

class FragmentEventHandler(
    val target: Fragment,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val frag = target as MfaTransactionalDialogFragment
                
                val resp = TransactionResponse.CONFIRM
                frag.processTransactionResponse(resp)
            }
            1 -> {
                val message = p1 as String
                val frag = target as IdTypeSelectionFragment
                // showLoadingState runs here and again after most dialogs are shown; the
                // UseAnotherIdDialog case skips the second call.
                frag.showLoadingState()
                
                // Throws ClassCastException if stepViewModel is not an OnboardingViewModel.
                val ecVm = frag.stepViewModel as OnboardingViewModel
                val errorCode = ecVm.errorCode
                
                // Each case first matches the hash and then confirms with equals, so a code with a
                // colliding hash but different text drops through to the generic dialog below. A
                // null errorCode hashes to 0, matches no case and also drops through.
                when (errorCode.hashCode()) {
                    -1588639557 -> {
                        val okm = StringTable.decode(32761)
                        if (errorCode == okm) {
                            val pnbTitle = frag.getString(2132018207)
                            val pnbSt = frag.getString(2132017213)
                            // This dialog uses ParentStateNavigator as its positive action; the
                            // fallback below uses AltParentStateNavigator and a different button
                            // text. Both are shown on the parent fragment manager.
                            val pns = ParentStateNavigator(frag)
                            val bdTag = StringTable.decode(32763)
                            
                            val bd = GlobalMessageDialog.Factory.newInstance(
                                bdTag,
                                pnbTitle,
                                message,
                                pnbSt,
                                pns
                            )
                            val tag = bd.tag
                            val stm = frag.parentFragmentManager
                            bd.show(stm, tag)
                            frag.showLoadingState()
                            return
                        }
                    }
                    -1534338638 -> {
                        val okm = StringTable.decode(32760)
                        if (errorCode == okm) {
                            // entryPoint is copied into the dialog's source only when non-null;
                            // otherwise source is left untouched.
                            val tag = frag.entryPoint
                            val bd = BranchDialog()
                            bd.message = message
                            if (tag != null) {
                                bd.source = tag
                            }
                            // This case and the 2099929949 case build identical BranchDialogs with
                            // isFromFeature false; the -29516632 case differs only by setting it
                            // true.
                            bd.isFromFeature = false
                            frag.addFragment(bd)
                            frag.showLoadingState()
                            return
                        }
                    }
                    -1041605086 -> {
                        val okm = StringTable.decode(32759)
                        if (errorCode == okm) {
                            val vd = frag.validationData
                            val tag = frag.entryPoint
                            // Unlike the branch dialogs, this one carries the fragment's
                            // validationData, sets showError false and is shown on the child
                            // fragment manager.
                            val bd = UseAnotherIdDialog()
                            bd.validationData = vd
                            bd.messageFromBanking = message
                            if (tag != null) {
                                bd.source = tag
                            }
                            bd.showError = false
                            val stm = frag.childFragmentManager
                            val tag2 = bd.tag
                            bd.show(stm, tag2)
                            return
                        }
                    }
                    -29516632 -> {
                        val okm = StringTable.decode(32758)
                        if (errorCode == okm) {
                            val tag = frag.entryPoint
                            val bd = BranchDialog()
                            bd.message = message
                            if (tag != null) {
                                bd.source = tag
                            }
                            bd.isFromFeature = true
                            frag.addFragment(bd)
                            frag.showLoadingState()
                            return
                        }
                    }
                    2099929949 -> {
                        val okm = StringTable.decode(32757)
                        if (errorCode == okm) {
                            val tag = frag.entryPoint
                            val bd = BranchDialog()
                            bd.message = message
                            if (tag != null) {
                                bd.source = tag
                            }
                            bd.isFromFeature = false
                            frag.addFragment(bd)
                            frag.showLoadingState()
                            return
                        }
                    }
                }
                
                // An empty message shows no dialog at all, leaving only the loading state set at
                // the top of this kind.
                val len = message.length
                if (len > 0) {
                    val pnbTitle = frag.getString(2132018207)
                    val pnbSt = frag.getString(2132017227)
                    val bdTag = StringTable.decode(32762)
                    val pns = AltParentStateNavigator(frag)
                    
                    val bd = GlobalMessageDialog.Factory.newInstance(
                        bdTag,
                        pnbTitle,
                        message,
                        pnbSt,
                        pns
                    )
                    val tag = bd.tag
                    val stm = frag.parentFragmentManager
                    bd.show(stm, tag)
                    frag.showLoadingState()
                }
            }
            else -> {
                // The transaction is assigned first, so bindCardDetails and hideButtons run with
                // the new value already held by the fragment.
                val transaction = p1 as Transaction
                val frag = target as EvreZaDialogFragment
                frag.transaction = transaction
                frag.bindCardDetails()
                frag.hideButtons()
            }
        }
        return
    }
}
