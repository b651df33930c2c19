package helpers

import android.content.Context
import app.util.dpToPx

/** Sizes for the dialogs and tooltips that screens build in code. */
object DialogHelper {
    /** [dp] in pixels at [context]'s screen density. */
    @JvmStatic fun dpToPx(context: Context, dp: Int): Int = dp.toFloat().dpToPx(context.resources)
}
