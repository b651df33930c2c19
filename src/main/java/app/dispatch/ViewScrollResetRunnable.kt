package app.dispatch

import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookSuccessActivity
import StringLookup.StringTable

/**
 * Action 0 runs the component; any other value expects an OrderCheckbookSuccessActivity target.
 */
class ViewScrollResetRunnable(
    val target: Any,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {

            0 -> (target as BranchFragmentComponent).execute()

            else -> {

                // The binding is checked before each call, and a null binding throws with the
                // table message.
                val activity = target as OrderCheckbookSuccessActivity
                val message = StringTable.get(7276)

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
