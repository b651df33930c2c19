/*
 * A RecyclerView that ignores all touch input while locked is true, which is its starting value,
 * so nothing scrolls by touch until code sets it to false.
 */
package com.garvanix.android.utils.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class LockableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    var locked: Boolean = true

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if (locked) false else super.onInterceptTouchEvent(e)
    }
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return if (locked) false else super.onTouchEvent(e)
    }
}
