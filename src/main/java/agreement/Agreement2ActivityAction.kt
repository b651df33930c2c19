/*
 * Carries out the second agreement screen's pending choice by matching the view model's lastAction
 * against two string-table entries: agree with flags (1, 1, 0, 0), or disagree; any other value
 * does nothing.
 */
package agreement

import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity
import app.session.AccountPrefs
import StringLookup.StringTable

class Agreement2ActivityAction(val activity: UITFAgreement2Activity) : () -> Unit {
    override fun invoke() {
        val lastAction = this.activity.viewModel.lastAction
        if (lastAction == StringTable.get(7915)) {
            this.activity.viewModel.agreeTnc(1, 1, 0, 0)
        } else if (lastAction == StringTable.get(7916)) {
            val viewModel = this.activity.viewModel
            val prefs = AccountPrefs.prefs
            val defaultValue = StringTable.get(7918)
            // The elvis covers getString returning null even when a default is given, so
            // disagreeTnc always receives a non-null string.
            viewModel.disagreeTnc(prefs.getString(StringTable.get(7917), defaultValue) ?: defaultValue)
        }
    }
}
