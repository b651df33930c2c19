package app.mapping

import android.graphics.drawable.Drawable
import android.view.View
import app.animation.AnimationChild
import app.animation.AnimationDriver

/** Turns a view into a loading effect of its DrawableGroup. */
object ItemMapper {
    /** While started, the view is covered by the group's animated drawable; stop uncovers it. */
    @JvmStatic
    fun map(view: View): AnimationChild = object : AnimationChild {
        private var drawable: Drawable? = null

        override fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

        override fun start() {
            view.foreground = drawable
        }

        override fun update(progress: AnimationDriver.Progress) {
            drawable?.let(progress::apply)
        }

        override fun stop() {
            view.foreground = null
        }
    }
}
