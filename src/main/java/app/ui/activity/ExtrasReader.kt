package app.ui.activity

import java.util.BitSet

/**
 * What [ActivityResultHandler.isChecked] reads from its target: the current checked flags and the
 * value a flag must hold to count as checked. Nothing in the tree implements it yet, so nothing
 * calls isChecked.
 */
interface ExtrasReader {
    class State(val checkedFlags: BitSet)

    val expectedValue: Boolean

    fun currentState(): State
}
