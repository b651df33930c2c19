/*
 * Base class for timed drawable animations: subclasses implement draw, and the single Progress
 * instance passes its current fraction to draw for any drawable handed to apply.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import java.util.concurrent.TimeUnit

abstract class AnimationDriver(val duration: Pair<Long, TimeUnit>) {

    val progress = Progress()

    internal var animator: ValueAnimator? = null

    protected abstract fun draw(drawable: Drawable, fraction: Float)

    inner class Progress internal constructor() {

        // Starts at 0.1, the low end of the animator range that DrawableAnimationHost builds;
        // UpdateListener overwrites it on every frame.
        var fraction: Float = 0.1f

        fun apply(drawable: Drawable) {
            draw(drawable, fraction)
        }
    }
}
