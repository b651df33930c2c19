/*
 * Rebuilds the biller list when a message whose what equals INTERVAL is handled, keyed on two
 * fields. searchInput decides whether a search counts as active, and txtSearchBiller3 supplies the
 * name query. Groups are kept when their category name contains categoryName, and their billers
 * are kept when the name contains the query. Repeated ids are dropped before setBillers. Both
 * branches produce the same list; they differ only in isSearchActive, and both pass false to
 * updateSearchVisibility.
 */
package app.billers.form

import android.os.Handler
import android.os.Message
import app.util.StringUtils
import app.util.trimmedText as textValue
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

class BillerRefreshHandler(private val activity: ManageSavedBillersAddActivityV2) : Handler.Callback {
    
    companion object {
        /**
         * Message code this callback answers; other messages pass through without any change to
         * the list.
         */
        const val INTERVAL = 100
    }
    
    /**
     * Requires categoryName to be non-null when a matching message arrives, or !! throws.
     * Returning false lets the Handler's own handleMessage still run afterwards.
     */
    override fun handleMessage(message: Message): Boolean {
        if (message.what == INTERVAL) {
            val newText = activity.binding.searchInput.textValue()
            // Billers are matched against the biller search field, not the field checked above.
            val query = StringUtils.toLowerCase(activity.binding.content.txtSearchBiller3.textValue())
            
            // Because the query does not come from searchInput, a non-empty searchInput with an
            // empty query still matches every biller name, since contains("") is true for any
            // string.
            if (newText.isNotEmpty()) {
                val filterList = ArrayList<Biller>()
                val categoryList = ArrayList<BillGroup>()
                
                activity.billerGroups.forEach { billGroup ->
                    if (StringUtils.toLowerCase(billGroup.category.name).contains(StringUtils.toLowerCase(activity.categoryName!!), true)) {
                        categoryList.add(billGroup)
                    }
                }
                
                // filter keeps every biller in the group whose lower-cased name matches the
                // query.
                categoryList.forEach { billGroup ->
                    billGroup.biller.filter { biller ->
                        StringUtils.toLowerCase(biller.name.toString()).contains(query, true)
                    }.forEach { biller ->
                        filterList.add(biller)
                    }
                }
                
                // The first biller per id wins, in group order; any later biller whose id is
                // already in uniqueSet is skipped, null ids included.
                val uniqueSet = HashSet<Any?>()
                val finalList = ArrayList<Biller>()
                
                filterList.forEach { biller ->
                    if (uniqueSet.add(biller.id)) {
                        finalList.add(biller)
                    }
                }
                
                activity.setBillers(finalList)
                // Passes false here, where BillerFilterHandler passes true for the same list.
                activity.updateSearchVisibility(false)
                activity.isSearchActive = true
            } else {
                val filterList = ArrayList<Biller>()
                val categoryList = ArrayList<BillGroup>()
                
                activity.billerGroups.forEach { billGroup ->
                    if (StringUtils.toLowerCase(billGroup.category.name).contains(StringUtils.toLowerCase(activity.categoryName!!), true)) {
                        categoryList.add(billGroup)
                    }
                }
                
                categoryList.forEach { billGroup ->
                    billGroup.biller.filter { biller ->
                        StringUtils.toLowerCase(biller.name.toString()).contains(query, true)
                    }.forEach { biller ->
                        filterList.add(biller)
                    }
                }
                
                val uniqueSet = HashSet<Any?>()
                val finalList = ArrayList<Biller>()
                
                filterList.forEach { biller ->
                    if (uniqueSet.add(biller.id)) {
                        finalList.add(biller)
                    }
                }
                
                activity.setBillers(finalList)
                activity.updateSearchVisibility(false)
                activity.isSearchActive = false
            }
        }
        return false
    }
}
