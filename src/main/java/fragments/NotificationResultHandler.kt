package fragments

import app.account2.MoreFragment
import app.strings.StringLookup
import app.ui.callbacks5.UitfFragment
import app.ui.common.ConfirmationDialog
import app.ui.handlers.UitfListFragment
import app.ui3.ReplaceableFragment
import app.util.setVisibleOrGone
import app.util.show
import com.garvanix.android.models.AllNotificationData
import java.text.SimpleDateFormat

/**
 * kind selects both the expected payload type and the target fragment. A mismatched pair throws
 * ClassCastException on the casts.
 */
class NotificationResultHandler(
    val target: ReplaceableFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val data = p1 as AllNotificationData
                val frag = target as NotificationFragment
                // A null lastPage counts as not last, so scrolling keeps requesting pages.
                val isLast = data.lastPage?.let { it == frag.page } ?: false
                frag.isLastPage = isLast
                val items = data.data
                // dates is rebuilt from every accumulated item on each result, and so is
                // formattedDates. The toSet below collapses repeats.
                frag.dates.clear()
                frag.binding.subtitleView.show()
                // Appends to items from earlier pages. reload() clears the list first.
                frag.allItems.addAll(items)
                for (item in frag.allItems) {
                    frag.dates.add(item.dateFrom)
                }
                val inputFormat = SimpleDateFormat(StringLookup.get(7185))
                val outputFormat = SimpleDateFormat(StringLookup.get(7186))
                val formatted = frag.formattedDates
                formatted.clear()
                frag.dates.forEach { dateStr ->
                    val parsed = dateStr?.let { inputFormat.parse(it) }
                    if (parsed != null) {
                        formatted.add(outputFormat.format(parsed))
                    }
                }
                // toSet keeps first-seen order, so headers follow item order without duplicates.
                val dateSet = formatted.toSet()
                frag.notificationDataAdapter.dateHeaders = dateSet.toMutableList()
                // asReversed is a live view, so the adapter sees later changes to allItems.
                frag.notificationDataAdapter.groups = frag.allItems.asReversed()
                val reachedEnd = data.lastPage?.let { it == frag.page } ?: false
                frag.binding.titleView.setVisibleOrGone(reachedEnd)
            }
            1 -> {
                p1 as Boolean
                val frag = target as UitfFragment
                val listener = UitfFragment.DirectInvestmentNavigator(frag)
                val dialog = ConfirmationDialog()
                dialog.listener = listener
                dialog.show(frag.parentFragmentManager, dialog.tag)
            }
            2 -> {
                p1 as Boolean
                val frag = target as UitfListFragment
                frag.fund?.let {
                    frag.viewModel.loadFund(it.code.toString())
                }
            }
            else -> {
                // This branch expects a Unit payload.
                p1 as Unit
                val fragment = target as MoreFragment
                fragment.openWebPage(3)
            }
        }
    }
}
