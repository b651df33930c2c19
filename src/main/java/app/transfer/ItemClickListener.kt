package app.transfer

import android.view.View
import android.widget.AdapterView

/**
 * Dropdown item click. Takes the text of the clicked item and posts a
 * [FetchValueByKeyContinuation] for it onto the account field.
 */
class ItemClickListener(
    private val fragment: FundTransferFragment,
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // A null parent throws here, and the item must be a String or the cast throws.
        val bankcode = parent!!.getItemAtPosition(position) as String
        // Posting runs the continuation later on the account field's queue, after this click has
        // been handled.
        fragment.binding.layoutContent.layoutAccountFields.accountField.post(
            FetchValueByKeyContinuation(
                bankcode,
                fragment = fragment,
            ),
        )
    }
}
