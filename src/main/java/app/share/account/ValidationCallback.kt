/*
 * Continues four kinds of results, each for a different host fragment: sending-mode limits
 * followed by an account request on ShareAccountFragment, KYC data on KycFragment, an error
 * message on ObveTraFragment, and the submit of the ID form on IdVerificationFragment. The last
 * kind reads the form, resolves the selected ID type, starts one of four view-model requests
 * picked by host.flow and stores the dropdown text. Fragment casts, and the argument casts in the
 * first three kinds, throw ClassCastException on a wrong kind, and the result is always Unit.
 */
package app.share.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.accountform.IdVerificationFragment
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.component.fragment.KycFragment
import app.di.component.GlobalMessageDialog
import app.session.AccountPrefs
import storage.PreferenceStore
import app.session.PreferenceWriter
import app.transfer.viewmodel.ObveTraViewModel
import com.garvanix.android.R
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.ui.share_account.ShareAccountFragment
import account.onboarding.FetchDataLambda
import app.activation.onboarding.PermissionRequestAction
import account.onboarding.FetchSummaryLambda
import account.onboarding.loadFeedCoroutine
import account.onboarding.UpdateProfileLambda
import elmevo.ObveTraFragment
import elmevo.EmptyUnitCallback
import kotlinx.coroutines.launch
import app.util.hideKeyboard
import app.util.removeSubstring
import app.util.trimmedText
import app.util.toUpperCase2

class ValidationCallback(
    val fragment: Fragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val response = it as List<SendingModeData>
                val host = fragment as ShareAccountFragment
                // Each item overwrites both limits, so the last item wins: with three modes, the
                // third one's values remain. A null limit falls back to the same string as the
                // default below, and an empty list leaves the limits as they were.
                for (item in response) {
                    host.maximumAmount = item.maximumAmount ?: hhk.g_2.a(17001)
                    host.minimumAmount = item.minimumAmount ?: hhk.g_2.a(17001)
                }
                // The same fallback is used when the stored preference is missing or null.
                val defaultValue = hhk.g_2.a(17001)
                // The account request is sent even when the list was empty.
                host.viewModel.shareAccount(
                    DeviceIdProvider.getDeviceId(),
                    AccountPrefs.preferences.getString(hhk.g_2.a(17002), defaultValue) ?: defaultValue,
                )
            }
            1 -> {
                val kycData = it as MaoBoaResponse
                val host = fragment as KycFragment
                // Loading stops before the response is processed, in the same order as the KYC
                // branch of ShareAccountCallback.
                host.setButtonsLoading(false)
                host.proceedWithResponse(kycData)
            }
            2 -> {
                val it = it as String
                val host = fragment as ObveTraFragment
                val errorCodeToMatch = (host.viewModel as ObveTraViewModel).lastErrorCode
                // Only a matching last error code adds the dialog titled with
                // R.string.account_exist. The generic error dialog below is requested in every
                // case, so a match asks for both.
                if (errorCodeToMatch == hhk.g_2.a(16996))
                {
                    val title = host.getString(R.string.account_exist)
                    val populateName = host.getString(R.string.action_ok)
                    val action = populateName.toUpperCase2()
                    // The OK button is PermissionRequestAction's ObveTraFragment kind (finishes the activity), which nothing else creates.
                    val onClick = PermissionRequestAction(host, 1)
                    val dialog = GlobalMessageDialog.Factory.newInstance(hhk.g_2.a(16998), title, it, action, onClick)
                    dialog.show(host.parentFragmentManager, dialog.tag)
                }

                // Shown with an empty default action.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = it,
                    defaultAction = EmptyUnitCallback(),
                )
            }
            else -> {
                val host = fragment as IdVerificationFragment
                host.hideKeyboard()
                host.binding.saveButton.requestFocus()
                // The masked value has the string from hhk.g_2.a(16980) removed before it is
                // stored as defaultFlow.
                val input =
                    host.binding
                        .maskedInput
                        .trimmedText()
                        .removeSubstring(hhk.g_2.a(16980))
                val regexPattern = hhk.g_2.a(16981).toRegex().find(input.toString())?.value
                host.defaultFlow = input
                // defaultFlow and selectedPosition are set here because every flow branch below
                // reads them when building its request.
                host.validationData?.let { response ->
                    val listOfData = response.idType
                    val selection = host.binding.dropdownInput.trimmedText()

                    val selectedItem =
                        listOfData?.firstOrNull { data ->

                            data.idType == selection
                        }

                    // If no idType entry matches the dropdown text, or validationData or its
                    // idType is null, selectedPosition keeps its earlier value; a match with a
                    // null id throws on !!.
                    if(selectedItem!=null)
                    {
                        val slectedId = selectedItem.id!!
                        host.selectedPosition = slectedId
                    }
                }
                // All four flows share one shape: read a stored value (the first and third use the
                // key from hhk.g_2.a(16983), the second and fourth the key from hhk.g_2.a(16984)),
                // collect the ID type, number and masked value, set isLoading to true, then launch
                // the request in viewModelScope. A flow matching none of them starts no request.
                when (host.flow) {
                    hhk.g_2.a(16993) -> {
                        val viewModel = host.viewModel
                        val defaultValue = hhk.g_2.a(16988)
                        val storedValue =
                            AccountPrefs.preferences.getString(hhk.g_2.a(16983), defaultValue) ?: defaultValue
                        val selectedId = host.selectedPosition.toString()
                        val idNumber = host.binding.plainInput.trimmedText()
                        val idValue = host.defaultFlow
                        // isLoading is set before launch, so the loading state is on before the
                        // request begins.
                        viewModel.isLoading.setValue(true)
                        viewModel.viewModelScope.launch(
                            block = { FetchDataLambda(viewModel, storedValue, selectedId, idNumber, idValue)() },
                        )
                    }

                    hhk.g_2.a(16992) -> {
                        val viewModel = host.viewModel
                        val defaultValue = hhk.g_2.a(16988)
                        val storedValue =
                            AccountPrefs.preferences.getString(hhk.g_2.a(16984), defaultValue) ?: defaultValue
                        val selectedId = host.selectedPosition.toString()
                        val idNumber = host.binding.plainInput.trimmedText()
                        val idValue = host.defaultFlow
                        viewModel.isLoading.setValue(true)
                        // UpdateProfileLambda is passed itself as the coroutine block instead of
                        // being called inside a new lambda like the other three.
                        viewModel.viewModelScope.launch(
                            block = UpdateProfileLambda(viewModel, storedValue, selectedId, idNumber, idValue),
                        )
                    }

                    hhk.g_2.a(16991) -> {
                        val viewModel = host.viewModel
                        val defaultValue = hhk.g_2.a(16988)
                        val storedValue =
                            AccountPrefs.preferences.getString(hhk.g_2.a(16983), defaultValue) ?: defaultValue
                        val selectedId = host.selectedPosition.toString()
                        val idNumber = host.binding.plainInput.trimmedText()
                        val idValue = host.defaultFlow
                        viewModel.isLoading.setValue(true)
                        viewModel.viewModelScope.launch(
                            block = { viewModel.loadFeedCoroutine(storedValue, selectedId, idNumber, idValue) },
                        )
                    }
                    hhk.g_2.a(16990) -> {
                        val viewModel = host.viewModel
                        val defaultValue = hhk.g_2.a(16988)
                        val storedValue =
                            AccountPrefs.preferences.getString(hhk.g_2.a(16984), defaultValue) ?: defaultValue
                        val selectedId = host.selectedPosition.toString()
                        val idNumber = host.binding.plainInput.trimmedText()
                        val idValue = host.defaultFlow
                        viewModel.isLoading.setValue(true)
                        viewModel.viewModelScope.launch(
                            block = { FetchSummaryLambda(viewModel, storedValue, selectedId, idNumber, idValue)() },
                        )
                    }
                }


                // The dropdown text is saved after the flow branch whether or not a request
                // started, under the key PreferenceStore.keyFor builds from hhk.g_2.a(16994).
                val selectedIdNumber = host.binding.dropdownInput.trimmedText()
                val prefs = AccountPrefs.preferences
                PreferenceWriter.saveStringPreference(
                    prefs,
                    selectedIdNumber,
                    prefs.sharedPreferences.edit(),
                    PreferenceStore.keyFor(
                        hhk.g_2.a(16994),
                    ),
                )
            }
        }
        return Unit
    }
}
