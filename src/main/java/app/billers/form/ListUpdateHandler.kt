/*
 * Replaces the contents of a screen's list with newly loaded items and refreshes the views that
 * show them. The target type is chosen by the kind value given at construction.
 */
package app.billers.form

import app.util.ViewUtils
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.models.User
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import ui.billers.search.ManageSavedBillersFragment

// Refills a screen's list with the loaded items: kind 0 targets the add screen, any other kind the saved billers fragment
class ListUpdateHandler(private val target: Any, private val kind: Int) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so a target that does not match the kind throws
                // ClassCastException.
                val ref = target as ManageSavedBillersAddActivityV2
                val list0 = ref.billerGroups
                // The list is cleared before addAll so the new items replace the old ones instead
                // of being appended to them.
                list0.clear()
                list0.addAll(list as List<BillGroup>)
                ref.showBillerGroups(list0)
            }
            else -> {
                val ref = target as ManageSavedBillersFragment
                ref.manageTabActivity.tabItems.clear()
                // The element casts are not checked here because of erasure, so a wrong element
                // type fails only where an item is read.
                ref.manageTabActivity.tabItems.addAll(list as List<Biller>)
                ref.manageSavedBillersAdapter.setBillers(list as List<Biller>)
                // The two views get opposite conditions. With zero items, the subtitle gets true
                // and the recycler view gets false.
                ViewUtils.setVisibleOrGone(ref.binding.subtitleText, list.isEmpty())
                ViewUtils.setVisibleOrGone(ref.binding.recyclerView, list.isNotEmpty())
            }
        }
    }
}
