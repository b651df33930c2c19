/*
 * Fetches the account for a relationship code, stores the share-account token taken from the
 * response in the account preference store, and returns the response message. A blank code fails
 * with a string-table message before any fetch. The token is only stored when the fetch succeeds,
 * and a failed fetch is passed on through getFailedResult.
 */
package app.account.repository

import app.injection2.ServiceHolder
import app.session.AccountPrefs
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import hhk.StringTable
import storage.PreferenceStore

class ShareAccountRepository(private val api: ServiceHolder) {

    suspend fun loadShareAccountToken(relCode: String): Result<String> {
        return when {
            StringUtils.isNullOrBlank(relCode) -> Result.Failed(StringTable.get(21295))
            else -> {
                when (val result = api.provider.fetchAccount(relCode)) {
                    is Result.Success -> {
                        // The token comes from the nested data of the response body, while the
                        // value returned below is the top-level message, not the token.
                        val token = result.data.data.getShareAccountToken()
                        // Both the key and the token are encoded before they are stored
                        val store = AccountPrefs.preferenceStore
                        val editor = store.preferences.edit()
                        editor.putString(
                            PreferenceStore.encodeKey(StringTable.get(21297)),
                            PreferenceStore.encodeValue(store, token)
                        )
                        // On Android SharedPreferences, apply updates the in-memory values at once
                        // and writes to disk in the background, so a read straight after this sees
                        // the new token.
                        editor.apply()
                        // Success carries the server message; callers that need the token must
                        // read it back from the preference store.
                        Result.Success(result.data.message)
                    }
                    is Result.Failed -> result.getFailedResult()
                }

            }
        }
    }

}
