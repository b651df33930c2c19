/*
 * Uses the same divider drawing as the inset variant, but recolours each divider, and its defaults
 * give a ready-made style: 64 inset on both sides, placed 2 above each child's bottom, 4 thick, in
 * the brand orange colour resource. Passing null for a value falls back to padding, bottom margin,
 * intrinsic height or the orange colour.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.R

class TintedDividerDecoration(
    private val context: Context,
    private val tintColor: Int? = R.color.colorBrandOrange,
    private val leftMarginDp: Int? = 64,
    private val rightMarginDp: Int? = leftMarginDp,
    private val bottomGapDp: Int? = 2,
    private val heightDp: Int? = 4
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = leftMarginDp ?: parent.paddingLeft
        val right = rightMarginDp?.let { parent.width - it }
            ?: (parent.width - parent.paddingRight)

        val childCount = parent.childCount
        // No divider is drawn below the last child
        val lastVisibleIndex = childCount - 2

        for (i in 0..lastVisibleIndex) {
            val currentChild = parent.getChildAt(i)
            val params = currentChild.layoutParams as RecyclerView.LayoutParams
            val dividerTop = if (bottomGapDp != null) {
                // For example, a child bottom of 300 with gap 2 puts the divider at 298 to 302
                // when the height is 4.
                currentChild.bottom - bottomGapDp
            } else {
                currentChild.bottom + params.bottomMargin
            }
            // mutate() gives this copy its own state, so the tint does not leak into other
            // drawables loaded from the same resource.
            val dividerDrawable =
                context.getDrawable(R.drawable.partial_divider)?.mutate()
            if (dividerDrawable != null) {
                dividerDrawable.setBounds(
                    left, dividerTop, right, dividerTop + (heightDp ?: dividerDrawable.intrinsicHeight)
                )
                dividerDrawable.setTint(context.getColor(tintColor ?: R.color.colorBrandOrange))
                dividerDrawable.draw(c)
            }
        }
    }
}
