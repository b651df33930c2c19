/*
 * Handles a pick from the statement dropdown list. It reads the picked entry as a string and
 * stores it as the fragment's selected date at once. It then posts a PostRunnable that writes the
 * same text into the dropdown later, from the view's message queue.
 */
package statement

import android.view.View
import android.widget.AdapterView
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment

class DropdownItemClickListener(private val fragment: StatementOfAccountFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.also { fragment1 ->
            val selected = parent.getItemAtPosition(position) as String
            fragment1.binding.dropdown.apply {
                post(PostRunnable(0, fragment1, selected))
                fragment1.selectedDate = selected
            }
        }
    }
}
