/*
 * Draws a divider drawable over a RecyclerView under each visible child except the last, spanning
 * between configurable side insets. When an optional constructor value is null, it falls back to a
 * layout-derived default: the parent's padding for the sides, the child's bottom margin for the
 * vertical position, and the drawable's intrinsic height for thickness.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.R

class InsetDividerDecoration(
    private val context: Context,
    private val leftMarginDp: Int? = null,
    private val rightMarginDp: Int? = null,
    private val bottomGapDp: Int? = null,
    private val heightDp: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = leftMarginDp ?: parent.paddingLeft
        // With rightMarginDp 64 on a 1080-wide list, right is 1016; null uses the width minus the
        // right padding.
        val right = rightMarginDp?.let { parent.width - it }
            ?: (parent.width - parent.paddingRight)

        val childCount = parent.childCount
        // No divider is drawn below the last child
        val lastVisibleIndex = childCount - 2

        // Two children give index 0, so only the first child gets a divider; with zero or one
        // child the range is empty and nothing is drawn.
        for (i in 0..lastVisibleIndex) {
            val currentChild = parent.getChildAt(i)
            val params = currentChild.layoutParams as RecyclerView.LayoutParams
            val dividerTop = if (bottomGapDp != null) {
                currentChild.bottom - bottomGapDp
            } else {
                currentChild.bottom + params.bottomMargin
            }
            val dividerDrawable =
                context.getDrawable(R.drawable.partial_divider)
            if (dividerDrawable != null) {
                dividerDrawable.setBounds(
                    left, dividerTop, right, dividerTop + (heightDp ?: dividerDrawable.intrinsicHeight)
                )
                dividerDrawable.draw(c)
            }
        }
    }
}
