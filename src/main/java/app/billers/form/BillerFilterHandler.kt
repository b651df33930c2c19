/*
 * Filters the activity's billers when a message whose what equals INTERVAL is handled. It reads
 * txtSearchBiller3, keeps the groups whose category name contains categoryName, collects their
 * billers whose name contains the query, drops repeated ids and passes the result to setBillers.
 * Both branches build the list the same way and differ only in the value stored in isSearchActive.
 */
package app.billers.form

import android.os.Handler
import android.os.Message
import app.util.StringUtils
import app.util.trimmedText as textValue
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

class BillerFilterHandler(private val activity: ManageSavedBillersAddActivityV2) : Handler.Callback {
    
    companion object {
        /**
         * Message code this callback answers; messages with any other what value are left
         * untouched.
         */
        const val INTERVAL = 100
    }
    
    /**
     * categoryName must be non-null whenever a matching message arrives, or the !! below throws.
     * Returning false lets the Handler's own handleMessage still run after this callback, as
     * Handler.Callback defines.
     */
    override fun handleMessage(message: Message): Boolean {
        if (message.what == INTERVAL) {
            val newText = activity.binding.content.txtSearchBiller3.textValue()
            val query = StringUtils.toLowerCase(activity.binding.content.txtSearchBiller3.textValue())
            
            // When the query is empty, contains is true for every name, so the else branch lists
            // every biller of the matching groups.
            if (newText.isNotEmpty()) {
                val filterList = ArrayList<Biller>()
                val categoryList = ArrayList<BillGroup>()
                
                // The category match is a substring test: with categoryName "Water", a group named
                // "Water Utilities" is kept and one named "Power" is not.
                activity.billerGroups.forEach { billGroup ->
                    if (StringUtils.toLowerCase(billGroup.category.name).contains(StringUtils.toLowerCase(activity.categoryName!!), true)) {
                        categoryList.add(billGroup)
                    }
                }
                
                // filter keeps every biller in each group whose lower-cased name
                // matches the query.
                categoryList.forEach { billGroup ->
                    filterList.addAll(billGroup.biller.filter { biller ->
                        StringUtils.toLowerCase(biller.name.toString()).contains(query, true)
                    })
                }
                
                // Keeps the first biller for each id in list order. If id 7 appears in two matched
                // groups, only the copy from the earlier group stays, and billers with a null id
                // also collapse to one.
                val uniqueSet = HashSet<Any?>()
                val finalList = ArrayList<Biller>()
                
                filterList.forEach { biller ->
                    if (uniqueSet.add(biller.id)) {
                        finalList.add(biller)
                    }
                }
                
                activity.setBillers(finalList)
                activity.updateSearchVisibility(true)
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
                    filterList.addAll(billGroup.biller.filter { biller ->
                        StringUtils.toLowerCase(biller.name.toString()).contains(query, true)
                    })
                }
                
                val uniqueSet = HashSet<Any?>()
                val finalList = ArrayList<Biller>()
                
                filterList.forEach { biller ->
                    if (uniqueSet.add(biller.id)) {
                        finalList.add(biller)
                    }
                }
                
                activity.setBillers(finalList)
                activity.updateSearchVisibility(true)
                activity.isSearchActive = false
            }
        }
        return false
    }
}
