/*
 * Shows, hides and tests Android views, walks view trees and attaches click handlers. The
 * ViewUtils object repeats each helper under several static names for Java callers. Setters differ
 * in what hiding means: GONE frees the view's layout space, while INVISIBLE keeps it.
 */
package app.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.auth.DebouncedClickListener
import app.handlers.ViewStateHandler

/**
 * Visits the view itself before its children, depth first, so the action sees a parent before any
 * descendant; the recursion goes one call deeper per tree level.
 */
fun forEachDescendant(view: View, action: (View) -> Unit) {
    action(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            forEachDescendant(view.getChildAt(i), action)
        }
    }
}

@JvmName("forEachDescendantOf")
fun View.forEachDescendant(action: (View) -> Unit) = forEachDescendant(this, action)

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * True for both INVISIBLE and GONE.
 */
fun View.isNotVisible(): Boolean = visibility != View.VISIBLE

/** [isNotVisible] in the property form its readers use. */
val View.isNotVisible: Boolean @JvmName("isNotVisibleProperty") get() = isNotVisible()

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when true, gone when false; reads true while the view is visible. */
var View.visibleOrGone: Boolean
    /**
     * Reads false for INVISIBLE as well, though the setter never produces that state.
     */
    @JvmName("isVisibleOrGone") get() = visibility == View.VISIBLE
    @JvmName("putVisibleOrGone") set(value) = setVisibleOrGone(value)

/**
 * Compares the receiver's drawing rectangle, in its own scrolled coordinates, with the child's y
 * position, using strict comparisons on both edges. With top 0 and bottom 800, a view at y 100 of
 * height 200 gives true, while a view ending exactly at 800 gives false.
 */
fun View.isViewWithinBounds(view: View): Boolean {
    val bounds = Rect().also { this.getDrawingRect(it) }
    return bounds.top < view.y && bounds.bottom > view.y + view.height
}

/**
 * Same effect as setVisibleOrGone.
 */
fun View.setShownOrHidden(isShown: Boolean) {
    visibility = if (isShown) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** [isVisible] in the property form its readers use. */
val View.isVisible: Boolean @JvmName("isVisibleProperty") get() = isVisible()

/**
 * Wraps the callback in ViewStateHandler with 2, then in DebouncedClickListener, and sets the
 * result as the click listener, replacing any earlier one.
 */
fun View.setOnClickHandler(callback: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(ViewStateHandler(callback, 2)))
}

fun View.show() {
    visibility = View.VISIBLE
}

/** The helpers above under the names their callers use. */
object ViewUtils {
    @JvmStatic fun show(view: View) = view.show()
    @JvmStatic fun visible(view: View) = view.show()
    @JvmStatic fun setVisible(view: View) = view.show()
    /**
     * Applies show to each view in argument order; passing no views does nothing.
     */
    @JvmStatic fun showViews(vararg views: View) = views.forEach { it.show() }
    @JvmStatic fun setGone(view: View) = view.setGone()
    @JvmStatic fun gone(view: View) = view.setGone()
    @JvmStatic fun hide(view: View) = view.setGone()
    @JvmStatic fun setInvisible(view: View) = view.setInvisible()
    @JvmStatic fun invisible(view: View) = view.setInvisible()
    @JvmStatic fun setVisibleOrInvisible(view: View, visible: Boolean) = view.setVisibleOrInvisible(visible)
    @JvmStatic fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
    /**
     * This overload hides with GONE, unlike setVisibleOrInvisible.
     */
    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
    @JvmStatic fun setVisibility(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
    @JvmStatic fun setShownOrHidden(view: View, isShown: Boolean) = view.setShownOrHidden(isShown)
    @JvmStatic fun isVisible(view: View) = view.isVisible()
    @JvmStatic fun isNotVisible(view: View) = view.isNotVisible()
    /**
     * Unlike isNotVisible, gives false for INVISIBLE.
     */
    @JvmStatic fun isGone(view: View) = view.visibility == View.GONE
    @JvmStatic fun isViewWithinBounds(container: View, view: View) = container.isViewWithinBounds(view)
    @JvmStatic fun isVisibleInScroll(container: View, view: View) = container.isViewWithinBounds(view)
    /**
     * Whatever the callback returns is discarded.
     */
    @JvmStatic fun setOnClickHandler(view: View, callback: (View) -> Any?) = view.setOnClickHandler { callback(it) }
    @JvmStatic fun setOnSafeClickListener(view: View, callback: (View) -> Unit) = view.setOnClickHandler(callback)
    @JvmStatic fun forEachDescendant(view: View, action: (View) -> Unit) = app.util.forEachDescendant(view, action)

    /**
     * The error dialog with a message and two actions (ErrorDialogManager on the current activity):
     * [onCancel] is its default action and [onConfirm] its retry.
     */
    @JvmStatic fun showDialog(message: String, onCancel: () -> Any?, onConfirm: () -> Any?) =
        app.auth.ErrorDialogManager.showErrorDialogWithDefaults(message = message, defaultAction = onCancel, retryAction = onConfirm)
}
