/*
 * Immutable rectangle given by its four float edges that converts to and from Android RectF; width
 * and height are edge differences, so they come out negative when right is below left or bottom is
 * below top.
 */
package com.ixsafen.android.sdk.capture.document

import android.graphics.RectF

import hhk.g_2

data class DocumentCaptureRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    val height: Float
        get() = bottom - top

    val width: Float
        get() = right - left

    companion object {
        fun fromRectF(rect: RectF) = DocumentCaptureRect(rect.left, rect.top, rect.right, rect.bottom)
    }

    internal fun toRectF() = RectF(left, top, right, bottom)
    /**
     * Builds the text from table strings placed between the four edges in left, top, right, bottom
     * order, then closes with a parenthesis.
     */
    override fun toString(): String =
        StringBuilder(g_2.a(4547)).append(left).append(g_2.a(4548)).append(top).append(g_2.a(4549))
            .append(right).append(g_2.a(4550)).append(bottom).append(')').toString()

}
