/*
 * A RecyclerView whose touch scrolling can be turned off from XML through a styled attribute, or
 * at runtime through scrollEnabled.
 */
package com.garvanix.android.utils.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.di.component.AttrIds

class LockableRecyclerList @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    var scrollEnabled: Boolean = true

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, AttrIds.lockableRecyclerList, 0, 0)
        try {
            // Index 0 is the first attribute in AttrIds.lockableRecyclerList. If it is absent,
            // scrolling stays enabled.
            scrollEnabled = typedArray.getBoolean(0, true)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * While disabled, super is skipped and false is returned, so the list neither intercepts nor
     * consumes touches.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return this.scrollEnabled && super.onInterceptTouchEvent(e)
    }
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return this.scrollEnabled&&super.onTouchEvent(e)
    }
}
