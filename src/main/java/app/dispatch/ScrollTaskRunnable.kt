/*
 * Chooses a job by action: 0 hands off to the active handler of a continuation's owner, and any
 * other value scrolls a fund-transfer success screen back to the top.
 */
package app.dispatch

import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import StringLookup.StringTable

class ScrollTaskRunnable(
    val target: Any,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {

            0 -> {

                val active = (target as FetchMfaDataTContinuation).owner.active
                // A null active entry makes this a no-op.
                if (active != null) {
                    active.handler.handle()
                }
            }

            else -> {

                val activity = target as FundTransferSuccessActivity
                // The message is used only when binding is null, which throws
                // UninitializedPropertyAccessException. The fling runs before smoothScrollTo(0,
                // 0).
                val message = StringTable.get(6348)

                (activity.binding
                    ?: throw UninitializedPropertyAccessException(message))
                    .scrollView
                    .fling(0)

                (activity.binding
                    ?: throw UninitializedPropertyAccessException(message))
                    .scrollView
                    .smoothScrollTo(0, 0)
            }
        }
    }
}
