package app.evreza

import android.content.res.Resources
import app.util.dpToPx

/** Pixel sizes for the callers that have no context at hand: the device's own display density. */
object DimenUtil {
    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.toFloat().dpToPx(Resources.getSystem())
}
