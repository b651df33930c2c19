/*
 * Pads the first item on its left and the last item on its right so that each can sit centred in
 * the list; items between them get no offset.
 */
package app.textlist

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CenterEdgeDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // Offset that centers the first and the last item inside the list
        val marginOffset = (recyclerView.width - view.layoutParams.width) / 2
        when (position) {
            0 -> {
                outRect.left = marginOffset
            }
            itemCount - 1 -> {
                outRect.right = marginOffset
            }
        }
    }
}
