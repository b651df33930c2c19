package app.animation

import android.graphics.drawable.Drawable

/**
 * One view effect of a DrawableGroup: it is handed its drawable copy, then started and stopped;
 * while started, update draws that copy at each frame's progress.
 */
interface AnimationChild {
    fun setDrawable(drawable: Drawable)
    fun start()
    fun stop()
    fun update(progress: AnimationDriver.Progress)
}
