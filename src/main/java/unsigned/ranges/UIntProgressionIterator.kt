/*
 * Walks from UInt.MAX_VALUE toward last: a positive step yields a value only when last is
 * MAX_VALUE, and a negative one counts down.
 */
package unsigned.ranges

import java.util.NoSuchElementException

// Iteration always starts at UInt.MAX_VALUE
class UIntProgressionIterator(last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) UInt.MAX_VALUE <= last else UInt.MAX_VALUE >= last
    private val step = step
    private var next = if (hasNext) UInt.MAX_VALUE else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            // A step of -1 converts to 4294967295u, so this wrapping addition subtracts one.
            next += step.toUInt()
        }
        return value
    }

}
