/*
 * Applies one callback value by kind to a target that need not be a fragment. Kind 0 shows the
 * first message of each error list on the transactional MFA dialog. Kind 1 treats the target as a
 * list of three-card layouts and adds a corner-radius effect of 15f for every card icon to a
 * drawable group builder. Other kinds show an error dialog on the card-control fragment.
 */
package app.location

import account.IdTypeSelectionFragment
import app.animation.DrawableGroup
import app.databinding.ImageThreeTextBinding
import app.databinding.ThreeCardLayout
import app.mapping.CornerRadiusEffect
import app.collections.CollectionUtils2
import collectionutils.ListUtils2
import com.garvanix.android.models.StringResponse
import strings.StringTable
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

class ListActionHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val map = p1 as HashMap<*, *>
                val frag = target as MfaTransactionalDialogFragment
                
                // showError runs once per map entry in the map's iteration order; a map with three
                // keys shows three messages, and an empty map shows none.
                for (entry in map.entries) {
                    val messages = entry.value as List<*>
                    // An empty list, or one whose first element is null, falls back to a decoded
                    // default text, so showError never receives null.
                    var message = CollectionUtils2.firstOrNull(messages) as String?
                    if (message == null) {
                        message = StringTable.decode(32912)
                    }
                    frag.showError(message)
                }
            }
            1 -> {
                val builder = p1 as DrawableGroup.Builder
                val list = target as ArrayList<*>
                
                var idx = 0
                // Effects are appended layout by layout, first then second then third card, so a
                // list of two layouts adds six effects.
                for (item in list) {
                    var currIdx = idx
                    currIdx += 1
                    
                    if (idx < 0) {
                        ListUtils2.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    
                    val elements = arrayOf(
                        (item as ThreeCardLayout).firstCard,
                        item.secondCard,
                        item.thirdCard
                    )
                    
                    var innerIdx = 0
                    for (element in elements.asList()) {
                        var currInnerIdx = innerIdx
                        currInnerIdx += 1
                        
                        if (innerIdx < 0) {
                            ListUtils2.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        
                        // Each item must be a ThreeCardLayout and each card an
                        // ImageThreeTextBinding, otherwise the cast throws.
                        val imageView = (element as ImageThreeTextBinding).icon
                        val radiusEffect = CornerRadiusEffect(
                            imageView,
                            15f
                        )
                        // Effects accumulate in the builder's children; calling again with the
                        // same list adds a second set instead of replacing the first.
                        val effects = builder.children
                        effects.add(radiusEffect)
                        
                        innerIdx = currInnerIdx
                    }
                    
                    idx = currIdx
                }
            }
            2 -> {
                val resp = p1 as StringResponse
                resp.refno
                target as IdTypeSelectionFragment
            }
            else -> {
                val desc = p1 as String
                val frag = target as EvreZaDialogFragment
                frag.showErrorDialog(desc)
            }
        }
        return
    }
}
