/*
 * Runs one of four actions chosen by kind, each on a different fragment held in owner: an error on
 * CardlessWithdrawalFragment, the suggestion drop-down on PersonalInfoFragment, an error dialog
 * for TransferFragment, or MAABraleFenCodeActivity started from ContactDetailsFragment. Both owner
 * and value are cast without checks, so each kind must be paired with the matching fragment and
 * value type, or the cast throws.
 */
package app.cardless.withdrawal

import android.content.Intent
import android.os.Bundle
import app.accountform.ContactDetailsFragment
import app.auth.ErrorDialogManager
import androidx.fragment.app.Fragment as BaseFragment
import app.callbacks5.PersonalInfoFragment
import app.util.hideKeyboard
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import elmevo.ResetStateAction
import elmevo.TransferFragment

/**
 * Callback shared by several screens; [kind] selects the action run on [owner].
 */
class MultiActionCallback(val owner: BaseFragment?, val kind: Int) : Function1<Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Extract the first String of the first entry's list
                val entry = value as HashMap<String, List<String>>
                // first() throws NoSuchElementException when the map or its first list is empty.
                // Only one message is shown, and the rest are dropped.
                val inner = entry.entries.first().value
                val item = inner.first()
                (owner as CardlessWithdrawalFragment).showError(item)
            }
            1 -> {
                // The cast only checks that value is Unit; this branch uses nothing from it.
                value as Unit
                val fragment = owner as PersonalInfoFragment
                fragment.hideKeyboard()
                // Clear the filter so the whole list is offered
                fragment.selectGenderAdapter.filter.filter(null)
                fragment.binding.suggestInput.showDropDown()
            }
            2 -> {
                val errorCode = value as String
                val fragment = owner as TransferFragment
                ErrorDialogManager.showErrorDialogWithDefaults(errorCode = errorCode, defaultAction = ResetStateAction(fragment))
            }
            else -> {
                val details = value as ContactDetailsData
                val fragment = owner as ContactDetailsFragment
                val intent = Intent(fragment.activity, MAABraleFenCodeActivity::class.java)
                val extrasSpec = MAABraleFenCodeActivity.ActivityArgs
                // The intent was just built without extras, so extras is a new Bundle. The
                // assignments below run while currentBundle points at it.
                val extras = intent.extras ?: Bundle()
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.origin = hhk.g_2.a(36900)
                    extrasSpec.contactDetails = details
                    extrasSpec.validationData = fragment.validationData
                } finally {
                    // The finally block clears currentBundle so the shared ActivityArgs keeps no
                    // bundle after writing.
                    extrasSpec.currentBundle = null
                }
                // replaceExtras puts the filled bundle onto the intent, so it must follow the try
                // block.
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
            }
        }
    }
}
