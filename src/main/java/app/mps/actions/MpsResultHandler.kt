/*
 * Acts on a result returned to one of four fragments. For MPS user data it either opens an OTP
 * dialog or fetches MPS details directly. For a BOA edit it stores the response and may open the
 * review screen. For a credit card tap it shows the statement of account or a loading toast.
 * Otherwise it saves the content data as JSON in account preferences and then opens
 * ObveTraFragment.
 */
package app.mps.actions

import android.view.View
import app.account2.MoreFragment
import app.context.AppContextProvider
import app.creditcard.CreditCardDetailFragment
import app.forms.BoaReviewFragment
import app.forms.IdDetailsFragment
import app.otp3.OtpDialogFragment
import app.session.AccountPrefs
import app.di.component.PreferenceWriter
import storage.PreferenceStore
import app.strings.StringTable
import app.ui3.ReplaceableFragment
import app.ui4.ToastFactory
import app.ui5.ObveTraFragment
import com.google.gson.Gson
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.ui.mps.MPSFragment
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment

/**
 * The handler is chosen by index. 0 takes MPSFragment with GenericUserData, 1 takes
 * IdDetailsFragment with MAFBOAEditResponse, 2 takes CreditCardDetailFragment with View, and any
 * other index takes MoreFragment with ObveTraContentData.
 */
class MpsResultHandler(val fragment: ReplaceableFragment,
                       val index: Int) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (index) {
            0 -> with(fragment as MPSFragment) {
                obj as GenericUserData
                // Only an explicit true opens the OTP dialog; false or null fetch the details at
                // once.
                if (obj.otpEnabled == true) {
                    StringTable.get(26089).let { serviceName ->
                        OtpDialogFragment.newInstance(
                            obj,
                            StringTable.get(26090),
                            null,
                            serviceName
                        ).also {
                            it.show(parentFragmentManager, it.tag)
                        }
                    }
                } else with(viewModel) {
                    // A missing reference number or a missing OTP reference each falls back to the
                    // same table string.
                    fetchMpsDetails(obj.referenceNo ?: StringTable.get(26091),
                        obj.otpReference ?: StringTable.get(26091))
                }
            }
            1 -> with(fragment as IdDetailsFragment) {
                // The response is stored whatever the origin. Only a matching origin adds the
                // review screen, and a null validationData then throws.
                boaEditResponse = obj as MAFBOAEditResponse
                if (origin == StringTable.get(26087)) addFragment(
                    BoaReviewFragment.Factory.create(
                        obj,
                        validationData!!, boaBranches, overseasBranches, idTypes
                    )
                )
            }
            2 -> with(fragment as CreditCardDetailFragment) {
                // The view is only cast here and is not used further.
                obj as View
                if (isLoadingDetails) {
                    // Falls back to the application context when the fragment has no context, such
                    // as after it is detached.
                    ToastFactory.makeToast(context ?: AppContextProvider.appContext(), StringTable.get(26085)).show()
                } else {
                    // Reading cardAccountData once into a local lets the null check hold for the
                    // call below. A null account shows nothing.
                    val account = cardAccountData
                    if (account != null) {
                        StatementOfAccountFragment().apply {
                            this.cardAccount = account
                        }.also {
                            it.show(childFragmentManager, it.tag)
                        }
                    }
                }
            }
            else -> with(fragment as MoreFragment) {
                obj as ObveTraContentData
                // The data is written to preferences before ObveTraFragment is added.
                val json = Gson().toJson(obj)!!
                val store = AccountPrefs.prefs
                // The JSON is stored under a key built from a table string, using a fresh editor
                // on the same preferences.
                PreferenceWriter.write(
                    store, json, store.sharedPreferences.edit(),
                    PreferenceStore.keyFor(StringTable.get(26081))
                )
                addFragmentWithTag(ObveTraFragment(), StringTable.get(26082))
            }
        }

    }

}
