/*
 * Runs one of three follow-up actions chosen by kind. Kind 0 starts loading the statement for the
 * selected date through the view model, raising the loading flag before launching the coroutine.
 * Kind 1 shows the UITF screen with dashboard navigation and a toast. Any other kind clears the
 * stored CSA update state, writes a session preference and restarts at the dashboard.
 */
package statement

import android.content.Intent
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import kotlinx.coroutines.launch
import app.session.AccountPrefs
import app.session.SessionPrefs
import storage.PreferenceStore as SecurePreferences
import app.ui4.ToastFactory
import app.ui.callbacks5.UitfFragment

class StatementLoadLambda(private val target: Any, private val kind: Int) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        when (kind) {
            0 -> (target as StatementOfAccountFragment).let { fragment ->
                val selectedItem = fragment.items.firstOrNull { it.statementDate == fragment.selectedDate }
                // When no item matches the selected date, a table default id is used, and the load
                // still runs.
                val result = selectedItem?.statementId ?: StringLookup.StringTable.get(31467)

                fragment.viewModel.also { viewModel ->
                    viewModel.currentFilter = StringLookup.StringTable.get(31472)

                    // The flag is raised before launch, so observers see loading before the
                    // coroutine's first step runs.
                    viewModel.isLoading.setValue(true)
                    // viewModelScope cancels the load if the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.loadStatement(result) }
                }
            }
            1 -> (target as SpecificRiskDisclosureStatementActivity).let { activity ->
                UitfFragment().also { fragment ->
                    fragment.hasDashboardNav = true
                    activity.showFragment(fragment)

                    ToastFactory.makeToast(activity, StringLookup.StringTable.get(31471)).show()
                }
            }
            else -> (target as RiskProfileSuccessActivity).let { activity ->
                AccountPrefs.resetUpdateCsa()
                AccountPrefs.clearRequestType()
                AccountPrefs.clearRequestReason()
                AccountPrefs.resetClientEnrollmentCsaId()

                val prefs = SessionPrefs.prefs
                // Both the encoded key and the encoded value come from table strings, and edit
                // applies the change asynchronously.
                prefs.preferences.edit { putString(SecurePreferences.encodeKey(StringLookup.StringTable.get(31469)), SecurePreferences.encodeValue(prefs, StringLookup.StringTable.get(31467))) }

                Intent(activity, DashboardActivity::class.java).also { intent ->
                    activity.startActivity(intent)
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so going back from the dashboard does not return to these
                    // screens.
                    activity.finishAffinity()
                }
            }
        }
    }
}
