package app.dispatch

import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookSuccessActivity
import StringLookup.StringTable

/**
 * Scrolls an OrderCheckbookSuccessActivity back to the top. (Action 0, a library's runnable that
 * the shrinker merged in here and that runs its own component, is left to the library: its classes
 * are not in the tree and no app code makes it.)
 */
class ViewScrollResetRunnable(
    val target: Any,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {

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
