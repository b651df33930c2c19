/*
 * Gives every RecyclerView item the same space_lg pixel inset on all four sides, so neighbouring
 * items end up two insets apart.
 */
package app.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.R

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacingSize: Int = context.resources.getDimensionPixelSize(R.dimen.space_lg)

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // The set call below overwrites whatever the base call put in outRect.
        super.getItemOffsets(outRect, view, parent, state)

        outRect.set(spacingSize, spacingSize, spacingSize, spacingSize)
    }
}
