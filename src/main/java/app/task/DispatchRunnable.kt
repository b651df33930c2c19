package app.task

import app.databinding.SavedPaymentBinding
import app.textlist.CenterEdgeDecoration
import com.garvanix.android.utils.recyclerview.LockableRecyclerList

/**
 * Runs one of several small tasks, chosen by [kind], on [target] and [argument]. (Kind 0, the
 * camera library's encoder buffer cancelling that the shrinker merged in here, is left to the
 * library: no app code makes it. Kind 1, the Firebase library's lazy provider set that the shrinker
 * merged in here, is left to the library: no app code makes it.)
 */
class DispatchRunnable(private val kind: Int,
                       private val target: Any?, private val argument: Any?
) : Runnable {
    /**
     * Each kind casts target and argument to different types; a mismatched pair throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            else -> {
                val list = (argument as SavedPaymentBinding).list
                val decoration = CenterEdgeDecoration(list)
                (target as LockableRecyclerList).addItemDecoration(decoration)
            }
        }
    }
}
