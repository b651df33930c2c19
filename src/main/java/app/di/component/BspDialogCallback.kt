/*
 * Companion to BspCallbackLambda with a different set of kinds. Kind 0 runs a
 * GlobalMessageDialog's negative action and dismisses it, 1 toggles the shared loading dialog from
 * a Boolean, and any other value forwards card-unlock data.
 */
package app.di.component

import com.garvanix.android.models.MFACreditCardUnlockData
import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity
import app.base.LoadingDialogs
import mfa.evreza.CardControlMFADialogFragment as CreditCardUnlockHandler

class BspDialogCallback(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (this.kind) {
            0 -> {
                val m = this.target as GlobalMessageDialog
                // The negative action runs before dismissal. If messageData is null, only the
                // dismissal happens.
                m.messageData?.negativeAction?.invoke()
                m.dismiss()
                return Unit
            }

            1 -> {
                // A null value leaves the loading dialog as it is. True shows it over the
                // onboarding activity, false hides it.
                val check = value as Boolean?
                check?.let {
                    val captured = this.target
                    if (it) {
                        LoadingDialogs.showDialog(captured as OnBoardingBSPActivity)
                    } else {
                        val handle = LoadingDialogs.currentDialog
                        // The reference is cleared only when a dialog was actually showing. A
                        // dialog that exists but is not showing stays in currentDialog.
                        if (handle != null && handle.isShowing) {
                            // Any exception from dismissing is swallowed, so the reference below
                            // is always cleared once this branch is reached.
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                                // ignored
                            }
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
                return Unit
            }

            else -> {
                val block = value as MFACreditCardUnlockData
                val captured = this.target as CreditCardUnlockHandler
                captured.handleUnlockData(block)
            }
        }
        return Unit
    }
}
