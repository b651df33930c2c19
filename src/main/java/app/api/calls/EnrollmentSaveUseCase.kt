/*
 * Checks a client id, fetches that client's investment profile from the remote data source and, on
 * success, stores the profile's enrollment id in account preferences before returning the profile
 * data. Failures are passed on through getFailedResult.
 */
package app.api.calls

import app.di.ApiContainer
import app.session.AccountPrefs
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import storage.PreferenceStore
import strings.StringLookup

class EnrollmentSaveUseCase(private val client: ApiContainer) {

    suspend fun saveClientEnrollment(clientId: String): Result<InvestmentProfileData> {
        if (clientId.isEmpty()) {
            // An empty id stops here before any network call and returns a failure with a
            // looked-up message.
            return Result.Failed(StringLookup.lookup(35528))
        }
        when (val result = client.remoteDataSource.getInvestmentProfile(clientId)) {
            is Result.Success -> { 
                // A missing enrollment id is stored as 0, so the saved value is "0" rather than
                // being left out.
                val id = result.data.clientEnrollmentId ?: 0
                // Key and value are both encoded by the preference store before saving
                val store = AccountPrefs.prefs
                val editor = store.sharedPreferences.edit()
                editor.putString(
                    PreferenceStore.encodeKey(StringLookup.lookup(35529)),
                    PreferenceStore.encodeValue(store, id.toString()),
                )
                // apply() writes in the background, so the value may not be on disk yet when the
                // success result is returned.
                editor.apply()
                return Result.Success(result.data)
            }
            is Result.Failed -> { return getFailedResult(result) }
        }
    }
}
