/*
 * A single callback whose branch is chosen by the type given at construction, and each branch
 * casts target to a different screen. Type 0 takes a loading flag and swaps the ID activity's
 * primary button for a progress bar. Type 1 ignores its argument: it reads the name details form,
 * starts a request coroutine in the fragment's view model and stores two account preferences. Any
 * other type passes a selected string to the saved billers screen. A target that does not match
 * its type fails at the cast.
 */
package app.inject.activity

import account.NameDetailsFragment
import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import app.callbacks5.ContentsViewModel
import app.callbacks5.FetchResultSuspendLambda
import app.callbacks5.SubmitResultSuspendLambda
import app.forms.InputHelper
import app.session.AccountPrefs
import app.di.component.PreferenceWriter as StringPrefs
import app.util.EditTextUtils
import app.util.ViewUtils
import com.garvanix.android.models.IdType
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import app.di.component.PreferenceWriter as BooleanPrefs
import storage.PreferenceStore
import stringlookup.StringTable

class MafResultHandler(private val target: Any, private val type: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (this.type) {
            0 -> {
                val loading = obj as Boolean?
                if (loading != null) {
                    val activity = this.target as MAFCaptureIDActivity
                    ViewUtils.setVisible(activity.binding.primaryButton, !loading)
                    ViewUtils.setVisible(activity.binding.progressBar, loading)
                }
            }
            1 -> {
                val nameDetailsFragment = this.target as NameDetailsFragment
                val validationData = nameDetailsFragment.validationData
                // Without validation data this branch does nothing, so the progress indicator is
                // not hidden either.
                if (validationData != null) {
                    val selectedIdType: String = EditTextUtils.text(nameDetailsFragment.binding.dropdownOne)
                    // The dropdown's visible text is matched against each IdType's idType, and the
                    // first matching entry supplies the ixsafenIDType that is sent.
                    val matchingType: IdType? = validationData.idType?.firstOrNull { it.idType == selectedIdType }
                    val ixsafenIDType: String = matchingType?.ixsafenIDType!!
                    val firstName: String = EditTextUtils.text(nameDetailsFragment.binding.inputOne)
                    val middleName: String = EditTextUtils.text(nameDetailsFragment.binding.inputThree)
                    val lastName: String = EditTextUtils.text(nameDetailsFragment.binding.inputTwo)
                    val textField2 = nameDetailsFragment.binding.dropdownTwo
                    val fieldName: String = StringTable.lookup(9789)
                    val empty: String = StringTable.lookup(9791)
                    // When either isTextEqual check on the second dropdown holds, the fallback
                    // string is sent instead of the dropdown's text.
                    val text: String = if (InputHelper.isTextEqual(textField2, fieldName, textField2, StringTable.lookup(9790)) || InputHelper.isTextEqual(textField2, fieldName, textField2, StringTable.lookup(9792))) empty else EditTextUtils.text(textField2)
                    nameDetailsFragment.showProgress(false)
                    // flowSource picks the request. One branch submits the names and the second
                    // dropdown value through SubmitResultSuspendLambda. The other only fetches
                    // through FetchResultSuspendLambda and reads its stored value under a
                    // different preference key.
                    if (nameDetailsFragment.flowSource == StringTable.lookup(9793)) {
                        val viewModel = nameDetailsFragment.lookupViewModel
                        val storedValue: String = AccountPrefs.prefs.getString(StringTable.lookup(9796), empty) ?: empty
                        val parsedValue: Int = Integer.parseInt(AccountPrefs.prefs.getString(StringTable.lookup(9794), empty) ?: empty)
                        // loading is set to true before the coroutine is launched, so the busy
                        // state is already set when the request starts.
                        viewModel.loading.setValue(true)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SubmitResultSuspendLambda(viewModel, storedValue, ixsafenIDType, parsedValue, firstName, middleName, lastName, text), 3)
                    } else {
                        val viewModel = nameDetailsFragment.lookupViewModel
                        val storedValue: String = AccountPrefs.prefs.getString(StringTable.lookup(9797), empty) ?: empty
                        val parsedValue: Int = Integer.parseInt(AccountPrefs.prefs.getString(StringTable.lookup(9794), empty) ?: empty)
                        viewModel.loading.setValue(true)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FetchResultSuspendLambda(viewModel, storedValue, ixsafenIDType, parsedValue), 3)
                    }
                    val accountPrefs = AccountPrefs.prefs
                    // These preference writes run right after the launch rather than when the
                    // request finishes, so they are stored whatever the request returns.
                    BooleanPrefs.putBoolean(true, accountPrefs, accountPrefs.preferences.edit(), PreferenceStore.encodeKey(StringTable.lookup(9798)))
                    val accountPrefs2 = AccountPrefs.prefs
                    StringPrefs.putString(accountPrefs2, selectedIdType, accountPrefs2.preferences.edit(), PreferenceStore.encodeKey(StringTable.lookup(9799)))
                }
            }
            else -> {
                // Every type other than 0 or 1 expects a String argument here.
                val str: String = obj as String
                (this.target as ManageSavedBillersAddActivityV2).handleSelection(str)
            }
        }
    }
}
