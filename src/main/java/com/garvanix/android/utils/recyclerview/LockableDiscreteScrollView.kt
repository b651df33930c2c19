/*
 * A DiscreteScrollView whose touch scrolling can be switched off, either from XML through a styled
 * attribute or at runtime through scrollEnabled.
 */
package com.garvanix.android.utils.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.yarolegovich.discretescrollview.DiscreteScrollView
import app.di.component.AttrIds

class LockableDiscreteScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    DiscreteScrollView(context, attrs, 0) {

    var scrollEnabled: Boolean = true

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, AttrIds.lockableDiscreteScrollView, 0, 0)
        try {
            // Index 0 is the first attribute in AttrIds.lockableDiscreteScrollView. A missing
            // value leaves scrolling on.
            scrollEnabled = typedArray.getBoolean(0, true)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * When scrolling is disabled, && short-circuits, so super never sees the event, and returning
     * false lets the touch pass to other views.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return this.scrollEnabled && super.onInterceptTouchEvent(e)
    }
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return this.scrollEnabled && super.onTouchEvent(e)
    }
}
