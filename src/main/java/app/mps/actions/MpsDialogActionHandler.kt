package app.mps.actions

import app.ui.sheet.CardDetailsDialogFragment
import app.ui.inject.UpgradeLaterFragment
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.mps.MPSFragment

class MpsDialogActionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    // (Kind 1, kotlinx-serialization's descriptor toString element lambda that the shrinker merged
    // in here, is left to the library: no app code makes it.)
    override fun invoke(p1: Any?): Any? = when (kind) {
            0 -> {
                (target as MPSFragment).apply {
                    // The holder is bound to this fragment and set on the sheet before it is
                    // shown.
                    val callback = MPSFragmentHolder(this)
                    val dialog = CardDetailsDialogFragment().apply {
                        cardState = callback
                    }
                    dialog.show(childFragmentManager, dialog.tag)
                }
                Unit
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
