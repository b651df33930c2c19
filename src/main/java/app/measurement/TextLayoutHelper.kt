package app.measurement

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.animation.AnimationChild
import app.animation.AnimationDriver
import app.mapping.TextStyles

/** Turns a text view into a loading effect of its DrawableGroup, shaped as lines of text. */
object TextLayoutHelper {
    /**
     * While started, [textView] is covered by bars of its line height drawn with the group's
     * animated drawable: one full-width bar per whole line of [lines], then one bar as wide as the
     * fraction that is left (2.8 gives two full bars and one of 80 %); stop uncovers it.
     */
    @JvmStatic
    fun create(textView: TextView, mode: TextStyles.LineMode, lines: Double): AnimationChild = object : AnimationChild {
        private var drawable: Drawable? = null

        private val bars = object : Drawable() {
            override fun draw(canvas: Canvas) {
                val shape = drawable ?: return
                val lineHeight = textView.lineHeight
                var left = lines
                var top = bounds.top
                while (left > 0) {
                    val width = (bounds.width() * minOf(left, 1.0)).toInt()
                    shape.setBounds(bounds.left, top, bounds.left + width, top + lineHeight)
                    shape.draw(canvas)
                    top += lineHeight
                    left -= 1.0
                }
            }

            override fun setAlpha(alpha: Int) {
                drawable?.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                drawable?.colorFilter = colorFilter
            }

            @Deprecated("Deprecated in Java")
            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }

        override fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

        override fun start() {
            textView.foreground = bars
        }

        override fun update(progress: AnimationDriver.Progress) {
            drawable?.let(progress::apply)
            bars.invalidateSelf()
        }

        override fun stop() {
            textView.foreground = null
        }
    }
}
