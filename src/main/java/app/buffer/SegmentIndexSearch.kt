/*
 * Binary search over the first segments.size directory entries for pos + 1; with directory [3, 7]
 * and pos 3, it returns 1.
 */
package app.buffer

import bytestring.SegmentedByteString

internal fun SegmentedByteString.findSegmentIndex(pos: Int): Int {
    val array = directory
    val value = pos + 1
    var lo = 0
    var hi = segments.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        when {
            array[mid] < value -> lo = mid + 1
            array[mid] > value -> hi = mid - 1
            else -> return mid // value found
        }
    }
    // No exact hit: lo is where value would be inserted.
    return lo // insertion point
}
