package app.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.auth.DebouncedClickListener

/**
 * Depth-first: the action runs on each view before its children, nested groups included.
 */
fun forEachDescendant(view: View, action: (View) -> Unit) {
    action(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            forEachDescendant(view.getChildAt(i), action)
        }
    }
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.isNotVisible(): Boolean = visibility != View.VISIBLE

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.isViewWithinBounds(view: View): Boolean {
    val bounds = Rect().also { this.getDrawingRect(it) }
    // Strict bounds: true only when the view lies fully inside without touching the edges. view.y
    // is compared against this view's drawing rect, which includes scroll.
    return bounds.top < view.y && bounds.bottom > view.y + view.height
}

fun View.setShownOrHidden(isShown: Boolean) {
    visibility = if (isShown) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setOnClickHandler(callback: (View) -> Unit) {
    // Clicks pass through DebouncedClickListener rather than straight to the callback.
    setOnClickListener(DebouncedClickListener { callback(it) })
}

fun View.show() {
    visibility = View.VISIBLE
}
