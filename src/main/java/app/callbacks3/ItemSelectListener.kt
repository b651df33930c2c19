/*
 * Handles a list item click in one of two ways, chosen by branch. With 0, owner is a
 * SignUpActivity: it selects the clicked option and shows its text in the state dropdown. With any
 * other value, owner is an AccountApplicationForm: it posts the text to a title runnable, saves it
 * to shared preferences and re-evaluates the submit button.
 */
package app.callbacks3

import android.view.View
import android.widget.AdapterView
import app.accountform.AccountApplicationForm
import app.forms.TitleTextRunnable
import app.strings.StringLookup
import com.garvanix.android.ui.signup.SignUpActivity

class ItemSelectListener(private val owner: Any, private val branch: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, p3: Long) {
        when (branch) {
            0 -> {
                with(owner as SignUpActivity) {
                    (parent!!.getItemAtPosition(position) as String).also { itemName ->
                        selectOption(position)
                        // Posting runs setText later on the view's message queue, after this click
                        // callback has returned.
                        binding.stateDropdown.post {
                            binding.stateDropdown.setText(itemName, false)
                        }
                    }
                }
            }
            else -> {
                with(owner as AccountApplicationForm) {
                    // parent must be non-null and hold String items, or the !! or the cast throws.
                    val stateAbbr = parent!!.getItemAtPosition(position) as String
                    binding.dropdownEight.post(TitleTextRunnable(this, stateAbbr, 1))
                    sharedPreferences.edit().putString(StringLookup.StringTable[25381], stateAbbr).apply()
                    updateSubmitButton()
                }
            }
        }
    }
}
