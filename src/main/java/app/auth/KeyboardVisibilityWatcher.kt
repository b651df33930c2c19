/*
 * Reports soft-keyboard show and hide by comparing the window's visible frame with the root view
 * height on each global layout pass. Registrar.register builds one watcher per listener, attaches
 * it to the first child of a view found by id, stores the screen density and records the watcher
 * in the shared companion map. A lifecycle observer detaches the watcher when the activity is
 * destroyed. Control runs register, then onGlobalLayout on each layout, then onVisibilityChanged
 * only when the state flips.
 */
package app.auth

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class KeyboardVisibilityWatcher : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * One watcher per listener. An entry keeps its root view until the same listener registers
     * again or its activity is destroyed.
     */
    companion object {
        @JvmField
        val listeners = hashMapOf<OnKeyboardVisibilityListener, KeyboardVisibilityWatcher>()
    }

    object Registrar {
        fun register(activity: FragmentActivity, listener: OnKeyboardVisibilityListener) {
            // Re-registering the same listener first clears the old watcher's listener and removes
            // its layout callback, so only the newest watcher can call back.
            if (listeners.containsKey(listener)) {
                listeners[listener]?.let {
                    it.listener = null
                    it.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
                }
                listeners.remove(listener)
            }

            val watcher = KeyboardVisibilityWatcher()
            watcher.listener = listener

            // The cast throws if the id is absent or not a ViewGroup. If that group has no
            // children, rootView is null and no layout callback is attached.
            watcher.rootView = (activity.findViewById<View>(2131427959) as ViewGroup).getChildAt(0)
            watcher.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(watcher)
            watcher.density = activity.resources.displayMetrics.density
            listeners[listener] = watcher
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    watcher.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(watcher)
                    watcher.listener = null
                    watcher.rootView = null
                    // The identity check keeps a destroyed activity from removing a newer watcher
                    // that the same listener registered later.
                    if (listeners[listener] === watcher) listeners.remove(listener)
                }
            })
        }
    }

    @JvmField
    var rootView : View? = null
    @JvmField
    var listener : OnKeyboardVisibilityListener? = null
    /**
     * Starts null, so the first layout pass with a listener always reports, whether the keyboard
     * is up or down.
     */
    @JvmField
    var lastKeyboardVisible : Boolean? = null
    @JvmField
    var density : Float? = null

    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        rootView?.getWindowVisibleDisplayFrame(r)

        // The keyboard counts as shown when the visible frame is more than 200dp shorter than the root view.
        val heightDiff = (rootView?.rootView?.height ?: 0) - (r.bottom - r.top).toFloat()
        // Example: a 2000 px root, a 1200 px visible frame and density 2.75 give 800 / 2.75 ≈ 291
        // dp, which is above 200, so the keyboard counts as visible.
        val visible = heightDiff / (density ?: 0f) > 200
        listener?.let {
            // The state is stored only while a listener is set, and repeated passes with an
            // unchanged state return without calling back.
            if(visible == lastKeyboardVisible) { return } else { lastKeyboardVisible = visible }
            it.onVisibilityChanged(visible)
        }
    }
}
