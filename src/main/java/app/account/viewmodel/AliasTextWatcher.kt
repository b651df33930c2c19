/*
 * Recomputes the dialog's save state after every edit. It hides the label, sets the hover
 * background on the field, and only afterTextChanged does any work.
 */
package app.account.viewmodel

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone as gone
import app.util.hasText
import app.util.isNotVisible
import app.util.trimmedText
import com.garvanix.android.R

class AliasTextWatcher(private val dialog: AccountAliasDialog) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        dialog.binding.label.gone()
        dialog.binding.txtAccountAlias.setBackgroundResource(R.drawable.bg_field_hover)

        // For example, with alias "Main", the input " Main " trims to "Main" and gives false,
        // while "Main2" gives true if the field has text and the label is not visible.
        dialog.viewModel.aliasSaveEnabled.value =
            dialog.binding.txtAccountAlias.hasText() && dialog.binding.label.isNotVisible() &&
                    dialog.binding.txtAccountAlias.trimmedText != dialog.alias
    }
}
