package app.mps.actions

import app.ui.sheet.CardDetailsDialogFragment
import app.items.ItemList
import app.ui.inject.UpgradeLaterFragment
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.mps.MPSFragment

class MpsDialogActionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
            0 -> {
                (target as MPSFragment).apply {
                    // The callback is bound to this fragment and set on the sheet before it is
                    // shown.
                    val callback = FavoriteSheetCallback(this)
                    val dialog = CardDetailsDialogFragment().apply {
                        cardState = callback
                    }
                    dialog.show(childFragmentManager, dialog.tag)
                }
                Unit
            }
            1 -> {
                // p1 must be an index valid in both names and elements. For index 2 the result is
                // names[2], the separator, then elements[2].name().
                val index = p1 as Int
                val list = target as ItemList
                "${list.names[index]}${StringLookup.StringTable.get(26055)}${list.elements[index].name()}"
            }
            else -> {
                val fragment = target as UpgradeLaterFragment
                // Loading is cleared before the response is routed, whatever the response holds.
                fragment.setLoading(false)
                fragment.routeResponse(p1 as MaoBoaResponse)
                Unit
            }
        }
}
