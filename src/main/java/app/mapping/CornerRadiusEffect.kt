package app.mapping

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import app.animation.AnimationChild
import app.animation.AnimationDriver

/**
 * Shows the group's animated drawable in imageView, clipped to corners of radius dp while
 * started; stop clears the image and the clip.
 */
class CornerRadiusEffect(private val imageView: ImageView, private val radius: Float) : AnimationChild {
    private var drawable: Drawable? = null

    override fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    override fun start() {
        val px = radius * imageView.resources.displayMetrics.density
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, px)
            }
        }
        imageView.clipToOutline = true
        imageView.setImageDrawable(drawable)
    }

    override fun update(progress: AnimationDriver.Progress) {
        drawable?.let(progress::apply)
    }

    override fun stop() {
        imageView.setImageDrawable(null)
        imageView.clipToOutline = false
    }
}
