/*
 * Applies a loaded result to one of two bottom sheets, chosen by kind. Kind 0 refills the
 * statement fragment's item list and dropdown adapter from the given statements and preselects the
 * first date. Any other kind opens the intro screen for a suitability update, stores the
 * enrollment CSA id in encoded account preferences and dismisses the sheet.
 */
package statement

import androidx.core.content.edit
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.StatementOfAccount
import com.garvanix.android.models.UpdateCsaDetailsData
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment
import app.ui.enrollment.IntroFragment
import app.ui.enrollment.SuitabilityAssessmentFragment
import app.session.AccountPrefs
import storage.PreferenceStore as SecurePreferences

class StatementListLambda(private val fragment: BottomSheetDialogFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // This cast is unchecked, so a list of another element type fails only later, when
                // an element is used as StatementOfAccount.
                val statements = param as List<StatementOfAccount>
                val fragment1 = fragment as StatementOfAccountFragment

                // Items and the adapter are refilled in the same order, so adapter position i
                // matches items[i]. Selection is later resolved by date string, not position.
                fragment1.items.also { items ->
                    items.clear()
                    items.addAll(statements)

                    fragment1.accountAdapter.also { adapter ->
                        adapter.clear()

                        for (item in statements) {
                            adapter.add(item.statementDate)
                        }

                        adapter.notifyDataSetChanged()

                        // On an empty list, the dropdown text and selectedDate keep their previous
                        // values.
                        if (fragment1.accountAdapter.count > 0) {
                            fragment1.binding.dropdown.setText(fragment1.accountAdapter.getItem(0))
                            fragment1.selectedDate = fragment1.accountAdapter.getItem(0) ?: StringLookup.StringTable.get(31345)
                        }
                    }
                }
            }
            else -> {
                val data = param as UpdateCsaDetailsData
                // Both !! reads throw NullPointerException when the field is null.
                // mandatoryRequest is read before any screen change, but the CSA id only after the
                // transaction is committed.
                val isMandatory = data.mandatoryRequest!!
                val intro = IntroFragment().also { it.handled = isMandatory }
                val fragment3 = fragment as SuitabilityAssessmentFragment

                fragment3.requireActivity().supportFragmentManager.beginTransaction().also { transaction ->
                    transaction.add(fragment3.contentViewId, intro)
                    transaction.addToBackStack(null)
                    // commit only schedules the transaction, so the intro is added after this call
                    // returns, while the sheet is dismissed right away.
                    transaction.commit()
                }

                val csaId = data.uitfClientEnrollmentCsaId!!

                val prefs = AccountPrefs.prefs
                prefs.preferences.edit { putString(SecurePreferences.encodeKey(StringLookup.StringTable.get(31341)), SecurePreferences.encodeValue(prefs, csaId.toString())) }

                fragment3.dismiss()
            }
        }
    }
}
