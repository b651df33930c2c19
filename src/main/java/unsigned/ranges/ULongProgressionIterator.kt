/*
 * Walks from ULong.MAX_VALUE toward otherLimit; the Boolean step says whether values remain and
 * limit is the increment, so a negative i counts down by wrapping addition.
 */
package unsigned.ranges

import java.util.NoSuchElementException

// Iteration always starts at ULong.MAX_VALUE (-1 as a signed long)
class ULongProgressionIterator(otherLimit: ULong, i: Long) : Iterator<ULong> {
    private val first: ULong= otherLimit
    /**
     * -1L read as unsigned is ULong.MAX_VALUE, the start value.
     */
    private var step: Boolean =
    if(i>0) java.lang.Long.compareUnsigned(-1L, first.toLong()) <= 0 else java.lang.Long.compareUnsigned(-1L, first.toLong()) >= 0
    private val limit = i.toULong()
    private var lastForward = if (step) ULong.MAX_VALUE else first

    override fun hasNext(): Boolean = step

    override fun next(): ULong {
        val value=lastForward
        if(value==first){
            if(!step)throw NoSuchElementException()
            step=false
        }else{
            lastForward+=limit
        }
        return value
    }

}
