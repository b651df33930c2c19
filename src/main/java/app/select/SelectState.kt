/*
 * Keeps a selection state in one volatile field that changes only by compare-and-set through a
 * field updater. The field starts at primaryPolicy and becomes a list as trySelect registers
 * values. It can also end at tertiaryPolicy, which b sets, or at secondaryPolicy or a
 * CancelledState; trySelect reports the first as 2 and the other two as 3.
 */
package app.select

import activation.BooleanFlagSourceD
import collections.CollectionUtils2
import collections.ListUtils
import dispatchers.IndexedSegment
import strings.StringTable
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@PublishedApi
internal class SelectState<R> : kotlinx.coroutines.b_2<R>, Matcher2, BooleanFlagSourceD {

    // Only read and written through stateUpdater, which finds this field by name.
    @Volatile
    private var `state$volatile`: Any? = Policies.primaryPolicy

    override
    fun matches(first: Any?, second: Any?): Boolean {
        return trySelect(first) == 0
    }


    override
    fun c(waiter: IndexedSegment<*>?, index: Int) {
    }



    override
    /**
     * Moves the state to tertiaryPolicy unless it already holds secondaryPolicy; the inner loop
     * retries the swap while the field still shows the value read, and a change by another thread
     * sends it back to re-read.
     */
    fun b(e: Throwable?) {
        while (true) {
            val current = stateUpdater.get(this)

            if (current === Policies.secondaryPolicy) return

            do {
                if (stateUpdater.compareAndSet(this, current, Policies.tertiaryPolicy)) return
            } while (stateUpdater.get(this) === current)
        }
    }


    // Returns 1 once first is added to the pending list, 2 or 3 for the terminal states.
    fun trySelect(first: Any?): Int {
        var current: Any?

        while (true) {
            current = stateUpdater.get(this)

            // A continuation in the field is not handled here; the loop re-reads until another
            // thread replaces it.
            if (current is CancellableContinuation<*>) {
                continue
            }

            if (current == Policies.secondaryPolicy || current is SelectState<*>.CancelledState) {
                return 3
            }

            if (current == Policies.tertiaryPolicy) {
                return 2
            }

            if (current == Policies.primaryPolicy) {
                // Example: from primaryPolicy, trySelect(a) stores [a] and returns 1; a later
                // trySelect(b) reaches the list branch and stores the list built from [a] and b.
                val list = ListUtils.listOf(first)
                do {
                    if (stateUpdater.compareAndSet(this, current, list)) {
                        return 1
                    }
                } while (stateUpdater.get(this) === current)
                continue
            }

            // Any state outside the cases checked above ends the loop and throws.
            if (current !is List<*>) {
                break
            }

            val newList = CollectionUtils2.plus(current as Collection<*>, first)
            do {
                if (stateUpdater.compareAndSet(this, current, newList)) {
                    return 1
                }
            } while (stateUpdater.get(this) === current)
        }
        throw IllegalStateException("Unexpected state: $current")
    }



    inner class CancelledState

    companion object {
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SelectState::class.java,
            Any::class.java,
            StringTable.decode(20000)
        )
    }
}
