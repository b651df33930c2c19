/*
 * Sets a view's horizontal bias in a ConstraintLayout, skipping views with other layout params and
 * unchanged values, so no layout pass is requested needlessly.
 */
package app.util

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

fun View.setHorizontalBias(bias: Float) {
    val currentLayoutParams = layoutParams
    if (currentLayoutParams !is ConstraintLayout.LayoutParams) return
    if (currentLayoutParams.horizontalBias != bias) {
        currentLayoutParams.horizontalBias = bias
        layoutParams = currentLayoutParams
        requestLayout()
    }
}
