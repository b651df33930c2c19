package app.ui.callback

import android.animation.ValueAnimator
import android.view.View

/**
 * A value animator bound to one target view: the view that animates it hands itself in through
 * [setTarget], and the start listener ([updateTask], also reached as [callback] and [listener])
 * sets the values from that view's current state just before each start. Its update listeners
 * apply the animated value to the view.
 */
open class AnimatedView : ValueAnimator() {

    /** The target view; [targetView] and [progressBar] are the same view under the callers' names. */
    @JvmField var view: View? = null

    @JvmField var updateTask: AnimationStartListener? = null

    var targetView: View
        get() = view ?: throw IllegalStateException("AnimatedView has no target view")
        set(value) { view = value }

    val progressBar: View?
        get() = view

    var callback: AnimationStartListener?
        get() = updateTask
        set(value) { updateTask = value }

    var listener: AnimationStartListener?
        get() = updateTask
        set(value) { updateTask = value }

    override fun setTarget(target: Any?) {
        view = target as View?
    }

    override fun start() {
        updateTask?.setupSlideAnimation()
        super.start()
    }
}
