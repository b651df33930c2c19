package ui.drawable

import android.graphics.drawable.Drawable
import app.animation.AnimationDriver
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Sets a drawable's alpha from the animation fraction.
 */
class AlphaFade(variant: Int) : AnimationDriver(Pair(1L, TimeUnit.SECONDS)) {

    override fun draw(target: Drawable, fraction: Float) {
        // Fraction 0..1 maps to alpha 0..255; 0.5 gives 127.5, which rounds to 128.
        target.setAlpha((255 * fraction).roundToInt())
    }
}
