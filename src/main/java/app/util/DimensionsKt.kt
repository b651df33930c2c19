/*
 * Converts dp to pixels using the display density; the Int form truncates, so 1.5 dp at density
 * 1.5 is 2.25 and gives 2.
 */
@file:JvmName("DimensionsKt")

package app.util

import android.content.res.Resources
import android.util.TypedValue

fun Float.dpToPxFloat(res: Resources) : Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, res.displayMetrics)

fun Float.dpToPx(res: Resources) : Int = this.dpToPxFloat(res).toInt()
