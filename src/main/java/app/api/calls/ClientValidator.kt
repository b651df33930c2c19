/*
 * Asks the remote source to validate the client and, on success, saves the returned refno in the
 * account preferences before passing the data back; a failure goes back through getFailedResult
 * and leaves preferences untouched.
 */
package app.api.calls

import android.content.SharedPreferences
import app.di.ApiContainer
import app.api2.RemoteDataSource
import storage.PreferenceStore
import app.session.AccountPrefs
import app.strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateClientData
import com.garvanix.android.models.getFailedResult

class ClientValidator(
    private val api: ApiContainer
) {
    suspend fun validate(): Result<ValidateClientData> {
        return when (val result = (api.remote as RemoteDataSource).validateClient()) {
            is Result.Success -> {
                // A null refno is replaced by a fixed StringTable text, so a value is written on
                // every success.
                val refno = result.data.refno ?: StringTable.get(38686)
                val store = AccountPrefs.store
                val editor: SharedPreferences.Editor = store.prefs.edit()
                editor.putString(
                    PreferenceStore.encodeKey(StringTable.get(38687)),
                    PreferenceStore.encodeValue(store, refno)
                )
                // apply writes in the background, so the result returns before the value reaches
                // disk.
                editor.apply()
                Result.Success(result.data)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
