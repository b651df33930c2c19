/*
 * Carries out the third agreement screen's pending choice by comparing the view model's lastAction
 * with two string-table entries: agree with flags (0, 0, 0, 1), or disagree; any other value does
 * nothing.
 */
package agreement

import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity
import app.session.AccountPrefs
import StringLookup.StringTable

class Agreement3ActivityAction(val activity: UITFAgreement3Activity) : () -> Unit {
    override fun invoke() {
        val lastAction = this.activity.viewModel.lastAction
        if (lastAction == StringTable.get(7936)) {
            this.activity.viewModel.agreeTnc(0, 0, 0, 1)
        } else if (lastAction == StringTable.get(7937)) {
            val viewModel = this.activity.viewModel
            val prefs = AccountPrefs.prefs
            val defaultValue = StringTable.get(7939)
            // The elvis covers getString returning null despite the default, so disagreeTnc always
            // receives a non-null string.
            viewModel.disagreeTnc(prefs.getString(StringTable.get(7938), defaultValue) ?: defaultValue)
        }
    }
}
