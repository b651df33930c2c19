/*
 * When message 100 arrives, filters the redemption fragment's items by the search box text, then
 * updates the adapter and the empty-state views. Formatted dates are tried first, and COP numbers
 * only when no date matches. Duplicate COP numbers are then dropped, keeping the first item for
 * each. Other message codes are ignored, and the callback always returns false.
 */
package app.cop

import android.os.Handler
import android.os.Message
import app.util.StringUtils
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment

class SearchResultHandler(private val activity: RedemptionFragment) :
    Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {

        if (msg.what == 100) {

            //1. Match the search text against the formatted date
            val filteredList = activity.items.filter { item ->
                val parsedDate = item.getFormattedDate()
                    .filter { it.isLetterOrDigit() }
                // The query is read again for each item. Both sides are reduced to letters and
                // digits before a case-insensitive contains, so a query of "12-05" matches a date
                // containing "12/05". An empty or all-punctuation query becomes empty and matches
                // every item.
                val searchText = StringUtils.toLowerCase2(trimmedText(activity.binding.queryInput))
                    .filter { it.isLetterOrDigit() }

                //compare search input to parsed date
                parsedDate.contains(searchText, ignoreCase = true)
            }

            //2. Search for COP no if no dates are found
            val finalFilteredList = if (filteredList.isEmpty()) {
                // Reached only when no date matched. COP numbers are cleaned and compared the same
                // way as the dates.
                activity.items.filter { item ->
                    // Remove non-alphanumeric characters from COP no
                    val copNoStr = item.copNo.toString()
                        .filter { it.isLetterOrDigit() }

                    // Remove non-alphanumeric characters from search text
                    val searchText = StringUtils.toLowerCase2(trimmedText(activity.binding.queryInput))
                        .filter { it.isLetterOrDigit() }

                    copNoStr.contains(searchText, ignoreCase = true)
                }
            } else {
                filteredList
            }

            //3. Filter duplicates
            val uniqueList = finalFilteredList.distinctBy { it.copNo }

            //: 4. Show filtered data
            activity.redemptionAdapter.items = uniqueList

            //: 5. Show edge cases when no results are found
            when (uniqueList.isEmpty() && activity.binding.queryInput.isFocused) {
                // The no-results state also needs the query field to have focus. An empty result
                // while it is unfocused takes the other branch, which shows an empty list with no
                // message.
                true -> {
                    ViewUtils.setGone(activity.binding.resultsList)
                    ViewUtils.show(activity.binding.subtitleText)
                    activity.binding.subtitleText.setText(R.string.string_no_results_found)
                    activity.binding.queryInput.setBackgroundResource(R.drawable.bg_search_fail_rounded)
                }
                false -> {
                    ViewUtils.setGone(activity.binding.subtitleText)
                    activity.binding.queryInput.setBackgroundResource(R.drawable.bg_search_rounded)
                    ViewUtils.show(activity.binding.resultsList)
                }
            }
        }
        // Returning false lets the Handler's own handleMessage still run for this message.
        return false
    }
}
