/*
 * Holds an immutable axis-aligned rectangle as four integer edges, checked at construction so the
 * right and bottom edges never lie before the left and top; equality and hashing compare all four
 * edges.
 */
package app.core

import android.graphics.Rect
import StringLookup.StringTable

class Bounds(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) {
    /**
     * Equal edges pass, so zero-width or zero-height bounds such as EMPTY are valid, while a Rect
     * whose right is below its left makes the secondary constructor throw
     * IllegalArgumentException.
     */
    init {
        require(left <= right) { "${StringTable.get(6335)}$left${StringTable.get(6336)}$right" }
        require(top <= bottom) { "${StringTable.get(6333)}$top${StringTable.get(6334)}$bottom" }
    }

    constructor(rect: Rect): this(rect.left, rect.top, rect.right, rect.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "${this::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }

    companion object {
        val EMPTY = Bounds(0, 0, 0, 0)
    }
}
