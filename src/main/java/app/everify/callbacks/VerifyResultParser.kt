/*
 * A Runnable that parses the JSON result the web page sends through the bridge. It runs on the UI
 * thread, stores the photo fields in AccountPrefs and shows the loading dialog. It then asks the
 * activity's view model either to update the account or to exchange a token, depending on the
 * flow. If the JSON is malformed, the error is only logged, and nothing is stored or shown.
 */
package app.everify.callbacks

import android.util.Log
import app.auth.ErrorDialogManager
import app.session.AccountPrefs
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import org.json.JSONException
import org.json.JSONObject

class VerifyResultParser(private val responseJson: String, private val activity: EVerifyActivity) : Runnable {
    override fun run() {
        Log.d(StringLookup.StringTable.get(18047), StringLookup.StringTable.get(18046) + responseJson)
        try {
            val json = JSONObject(responseJson)
            // A missing data object leaves country, photo and photoUrl null instead of throwing,
            // so the table fallbacks below are used.
            val dataObj = json.optJSONObject(StringLookup.StringTable.get(18048))

            // optString returns the given table default when the key is absent from the data
            // object.
            val country = dataObj?.optString(StringLookup.StringTable.get(18050), StringLookup.StringTable.get(18049))
            val photo = dataObj?.optString(StringLookup.StringTable.get(18051), StringLookup.StringTable.get(18049))
            val photoUrl = dataObj?.optString(StringLookup.StringTable.get(18052), StringLookup.StringTable.get(18049))

            // Both prefs are written before the view-model call, because that call reads photoUrl
            // back from AccountPrefs.
            AccountPrefs.photo = photo ?: StringLookup.StringTable.get(18053)
            AccountPrefs.photoUrl = photoUrl ?: StringLookup.StringTable.get(18053)

            Log.d(StringLookup.StringTable.get(18054), StringBuilder(StringLookup.StringTable.get(18045)).append(country).toString())

            // The loading dialog is shown before the flow is checked.
            ErrorDialogManager.showLoadingDialog()

            when (activity.flow) {
                // The two branches differ only in the call and the reference number sent: maaRefNo
                // for updateAccount, maaRegisteredRefNo for exchangeToken.
                StringLookup.StringTable.get(18055) -> {
                    activity.viewModel.updateAccount(
                        AccountPrefs.maaRefNo,
                        country ?: StringLookup.StringTable.get(18053),
                        AccountPrefs.photoUrl
                    )
                }
                StringLookup.StringTable.get(18056) -> {
                    activity.viewModel.exchangeToken(
                        AccountPrefs.maaRegisteredRefNo,
                        country ?: StringLookup.StringTable.get(18053),
                        AccountPrefs.photoUrl
                    )
                }
            }
        } catch (e: JSONException) {
            // Only the JSONObject constructor can throw here, so a parse failure leaves
            // AccountPrefs unchanged.
            Log.e(StringLookup.StringTable.get(18058), StringLookup.StringTable.get(18057) + e.message)
        }
    }
}
