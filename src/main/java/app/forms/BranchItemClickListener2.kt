/*
 * Handles a tap on a branch suggestion by storing the chosen name in shared preferences, plus the
 * id of a known item with that name. It then shows the card with the branch address or hides it,
 * refreshing the buttons either way.
 */
package app.forms

import android.view.View
import android.widget.AdapterView
import app.strings.StringTable
import app.util.hasText
import app.util.setGone
import app.util.show
import app.util.trimmedText
import app.forms.InputHelper as TextChecks

class BranchItemClickListener2(private val host: OverseasBranchFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val fragment = host
        // parent must be non-null and the adapter's items must be Strings, or this throws.
        val item = parent!!.getItemAtPosition(position) as String

        fragment.binding.emailInput.post(BranchTextTask(fragment, item))

        fragment.sharedPreferences.edit().putString(StringTable.get(21983), item).apply()
        // Takes the first item whose name equals the field's trimmed text; with no match, neither
        // selectedBranchId nor its preference changes.
        fragment.items.find { it.name == fragment.binding.emailInput.trimmedText }?.apply {
            fragment.selectedBranchId = this.id!!
            fragment.sharedPreferences.edit().putString(StringTable.get(21985), fragment.selectedBranchId.toString()).apply()
        }

        if (fragment.binding.emailInput.hasText && !TextChecks.isTextEqual(
                fragment.binding.emailInput,
                StringTable.get(21984),
                fragment.binding.emailInput,
                StringTable.get(21987)
            )
        ) {
            // A matched item must have a non-null address; without a match, branchLabel keeps its
            // previous value and the card shows that.
            fragment.items.find { it.name == fragment.binding.emailInput.trimmedText }?.apply {
                fragment.branchLabel = address!!
            }
            fragment.binding.card.show()
            fragment.binding.titleText.text = fragment.branchLabel
            fragment.updateButtons()
        } else {
            fragment.binding.card.setGone()
            fragment.updateButtons()
        }
    }


}
