/*
 * Applies a chosen sending mode to the add-payee form. It stores the mode on the activity, picks
 * an account-number mask by comparing the mode's code with a looked-up value, swaps the mask
 * watcher on the number field and queues reformatting of both inputs. maskWatcher persists between
 * selections so the previous mask can be detached.
 */
package app.payees.add

import android.text.InputFilter
import app.auth.CrashReporter
import app.cardless.bank.SendingModeAdapter
import app.resources2.MaskFormatter
import app.resources2.MaskMode
import app.resources2.MaskTextWatcher
import app.strings.StringLookup
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

class SendingModeSelectListener(private val activity: ManageSavedPayeesAddActivityV2) : SendingModeAdapter.OnSendingModeSelectedListener {
    /**
     * Holds the watcher added at the last selection; null before the first one.
     */
    private var maskWatcher: MaskTextWatcher? = null
    override fun onSendingModeSelected(item: SendingModeData) {
        // Stored first so the updateSaveButtonState call at the end sees the new mode.
        activity.selectedSendingMode = item

        val b = activity.binding
        val targetCode = StringLookup.StringTable.get(17489)

        // The account name is capped at 60 characters.
        b.formBinding.accountNameInput.filters = if (item.code == targetCode) {
            arrayOf(InputFilter.LengthFilter(60))
        } else {
            arrayOf(InputFilter.LengthFilter(60))
        }

        // Any exception while building or installing the mask is reported and swallowed, so the
        // save button is still refreshed below.
        try {
            val mode = if (item.code == targetCode) StringLookup.StringTable.get(17490) else StringLookup.StringTable.get(17491)

            val formatter = MaskFormatter(mode, '_', MaskMode.NORMAL)
            // Removing the old watcher first keeps two masks from rewriting the same field.
            maskWatcher?.let { b.formBinding.accountNumberInput.removeTextChangedListener(it) }
            maskWatcher = MaskTextWatcher(formatter).also { b.formBinding.accountNumberInput.addTextChangedListener(it) }

            // Posting runs the reformat after the current message, once the new watcher is
            // attached.
            b.formBinding.accountNumberInput.post(AccountNumberFormatTask(activity, 2))

            b.formBinding.accountNameInput.post(AmountFormatTask(activity))
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }

        activity.updateSaveButtonState()
    }
}
