/*
 * Handles a tap on a branch list entry. The tapped string is posted into the owner's emailInput
 * field and saved to preferences, then matched by name against the owner's items to store the
 * branch id. When the field has text and passes a check, the matching address is shown in a card.
 * The owner holds all the state used here (binding, preferences, items, selectedBranchId,
 * lastFlow), and its updateNextButtonState is called at the end of both display paths.
 */
package app.accountform

import android.view.View
import android.widget.AdapterView
import app.forms.InputHelper
import app.strings.StringTable
import app.util.trimmedText as enteredText
import app.util.hasText
import app.util.setGone
import app.util.show
import com.garvanix.android.models.BOABranchesData

class BranchClickListener(private val owner: BranchSelectFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter must hold String items and parent must be non-null; otherwise the cast or
        // the !! throws.
        val value = parent!!.getItemAtPosition(position) as String
        val textRunnable = BranchTextRunnable(owner, value)
        // post queues BranchTextRunnable to run later on the view's thread instead of setting the
        // text inline.
        owner.binding.emailInput.post(textRunnable)
        owner.sharedPreferences.edit().putString(
            StringTable.lookup(
                9110
            ), value
        ).apply()
        val branchesRepsonseData = owner.items
        var obj: BOABranchesData?
        var obj2: BOABranchesData?
        val emailText = enteredText(
            owner.binding.emailInput
        )
        // Linear search for the first item whose name equals the field's trimmed text; obj2 ends
        // as null when nothing matches.
        val iterator = branchesRepsonseData.iterator()
        while (true) {
            if (iterator.hasNext()) {
                val next = iterator.next()
                if (next.name == emailText) {
                    obj2 = next
                    break
                }
            } else {
                obj2 = null
                break
            }
        }
        if (obj2 != null) {
            // id!! throws if the matched branch has no id; the id is kept on the owner and also
            // saved as a string.
            owner.selectedBranchId = obj2.id!!
            owner.sharedPreferences.edit().putString(
                StringTable.lookup(
                    9112
                ),
                owner.selectedBranchId.toString()
            ).apply()
        }
        val data = owner.items
        // The card is shown only when the field has text and isTextEqual returns false; every
        // other case falls through to hide it.
        if (hasText(owner.binding.emailInput)) {
            if (!InputHelper.isTextEqual(
                    owner.binding.emailInput,
                    StringTable.lookup(9111),
                    owner.binding.emailInput,
                    StringTable.lookup(9114)
                )
            ) {
                val emailText3 = enteredText(
                    owner.binding.emailInput
                )
                val iterator3 = data.iterator()
                while (true) {
                    if (iterator3.hasNext()) {
                        val next3 = iterator3.next()
                        if (next3.name == emailText3) {
                            obj = next3
                            break
                        }
                    } else {
                        obj = null
                        break
                    }
                }
                // With no name match, lastFlow keeps its previous value, and that old value is
                // what subtitleText shows.
                if (obj != null) {
                    owner.lastFlow = obj.address!!
                }
                val card2 = owner.binding.cardView
                show(card2)
                owner.binding.subtitleText.text = owner.lastFlow
                owner.updateNextButtonState()
                return
            }
        }
        val card222 = owner.binding.cardView
        setGone(card222)
        owner.updateNextButtonState()
    }
}
