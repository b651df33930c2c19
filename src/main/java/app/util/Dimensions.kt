package app.util

import android.content.res.Resources

/** DimensionsKt's helper, for callers that ask the class for it. */
object Dimensions {
    @JvmStatic fun dpToPx(dp: Float, resources: Resources): Int = dp.dpToPx(resources)
}
