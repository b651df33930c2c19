package app.cardless.receipt

import app.accountflow.AccountApplicationSuccessFragment
import app.activation.flow.RetryAction
import app.auth.ImageShareHelper
import app.mps.confirm.DialogActionLambda
import checks.Checks
import transfer.TransferController

/**
 * taskType selects the branch, and target must be the type that branch casts to, or the cast
 * throws ClassCastException.
 */
class TaskRunnable(private val target: Any, private val taskType: Int) : java.lang.Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                // Saves a capture of the redemption details. With no details, the name passed is
                // the text "null".
                val fragment = target as RedemptionDetailsFragment
                val bitmap = ImageShareHelper.captureView(fragment.binding.layoutRedemptionDetails)
                val context = fragment.requireContext()
                val details = fragment.redemptionDetails
                ImageShareHelper.saveBitmap(
                    context,
                    bitmap,
                    details?.refno.toString(),
                    DialogActionLambda(fragment, 4),
                    { RetryAction(fragment, 2).invoke() }
                )
            }
            1 -> {
                val controller = target as TransferController
                // Both waiting flags are cleared before the state is inspected, whatever branch
                // follows.
                controller.waitingForClose = false
                controller.waitingForReopen = false
                controller.debugLog(StringBuilder(StringLookup.StringTable.lookup(8312)).append(controller.state).toString(), null)
                val ordinal = controller.state.ordinal
                // Ordinals 1 and 4 finish closing. Ordinal 6 reports a nonzero error code or
                // reopens on zero. Any other state is only logged.
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 6) {
                        controller.debugLog(StringBuilder(StringLookup.StringTable.lookup(8313)).append(controller.state).toString(), null)
                    } else {
                        val errorCode = controller.errorCode
                        if (errorCode != 0) {
                            val description = TransferController.describeError(errorCode)
                            controller.debugLog(StringLookup.StringTable.lookup(8314) + description, null)
                            controller.errorCallback.notifyError()
                        } else {
                            controller.tryOpen(false)
                        }
                    }
                } else {
                    // Closing may only finish once no sessions are pending
                    Checks.checkState(null, controller.pendingSessions.isEmpty())
                    controller.finishClose()
                }
            }
            else -> {
                // Every taskType other than 0 and 1 shares the application success capture.
                val fragment = target as AccountApplicationSuccessFragment
                val bitmap = ImageShareHelper.captureView(fragment.binding.layoutApplicationSuccess)
                ImageShareHelper.shareBitmap(fragment.requireContext(), bitmap)
            }
        }
    }
}
