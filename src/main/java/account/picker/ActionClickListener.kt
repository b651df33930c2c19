/*
 * Handles clicks for two adapters, chosen by the action code. Action 0 pairs an AccountModeAdapter
 * with an AccountViewHolder and shows a tooltip under that row's header. Any other action pairs a
 * ScheduledBillAdapter with a ScheduledTransferData, passes the item to the adapter's callback and
 * redraws the list.
 */
package account.picker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.payments2.ScheduledBillAdapter
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAsDropDown
import com.garvanix.android.models.ScheduledTransferData

class ActionClickListener(private val adapter: RecyclerView.Adapter<*>,
                          private val content: Any,
                          private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val spanData = content
        // Despite their names, context holds the adapter and spanData holds the click content.
        val context = adapter
        when (action) {
            0 -> {
                context as AccountModeAdapter
                val accounts = context.accounts
                spanData as AccountModeAdapter.AccountViewHolder
                // With zero or one account, one fixed message is shown. Otherwise the text depends
                // on which of two decoded values linkType equals. If neither matches, no tooltip
                // appears.
                if (accounts.size <= 1) {
                    AccountModeAdapter.AccountViewHolder.buildHeaderText(StringLookup.StringTable.decode(29728))
                        .into(spanData.binding.header)
                } else if (context.linkType == StringLookup.StringTable.decode(29729)) {
                    AccountModeAdapter.AccountViewHolder.buildHeaderText(StringLookup.StringTable.decode(29730))
                        .into(spanData.binding.header)
                } else if (context.linkType == StringLookup.StringTable.decode(29731)) {
                    AccountModeAdapter.AccountViewHolder.buildHeaderText(StringLookup.StringTable.decode(29732))
                        .into(spanData.binding.header)
                }
            }

            else -> {
                context as ScheduledBillAdapter
                spanData as ScheduledTransferData
                // The callback runs before the refresh, so the redraw sees any state the callback
                // changed.
                context.onTransferSelectCallback.onItemSelected(spanData)
                context.notifyDataSetChanged()
            }
        }
    }
}

/** Shows this popup below [anchor]. */
private fun Balloon.into(anchor: View) = anchor.showAsDropDown(this)
