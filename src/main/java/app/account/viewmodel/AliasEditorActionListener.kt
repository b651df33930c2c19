package app.account.viewmodel

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.garvanix.android.models.Event

/**
 * The keyboard's Done action saves the alias the same way the save button does, and only while
 * saving is enabled.
 */
class AliasEditorActionListener(private val dialog: AccountAliasDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE || dialog.viewModel.aliasSaveEnabled.value != true) {
            return false
        }
        dialog.viewModel.successEvent.value = Event(Unit)
        return true
    }
}
