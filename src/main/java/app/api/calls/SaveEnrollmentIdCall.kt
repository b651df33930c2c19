/*
 * Loads the latest investment profile, writes its client enrollment id into account preferences
 * and returns the profile. On failure nothing is stored and the failure is passed back.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.session.AccountPrefs
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import storage.PreferenceStore

class SaveEnrollmentIdCall(
    private val service: ApiContainer
) {

    suspend fun saveEnrollmentId(): Result<InvestmentProfileData> {
        when (val response = (service.apiService as RemoteDataSource).getLatestInvestmentProfile()) {
            is Result.Success -> {
                // The id may be null in the response.
                val enrollmentId = response.data.clientEnrollmentId

                // A missing id is stored as 0. For example, null is stored as "0" and 42 as "42".
                val safeId = enrollmentId ?: 0

                // Store the enrollment id with encoded key and value
                val store = AccountPrefs.store
                val editor = store.preferences.edit()
                // Both the key and the value go through PreferenceStore encoding, so readers must
                // decode them the same way.
                editor.putString(
                    PreferenceStore.encodeKey(hhk.g_2.a(34893)),
                    PreferenceStore.encodeValue(store, safeId.toString())
                )
                editor.apply()

                // The profile is returned as it arrived, even when its id was null and 0 was
                // stored.
                return Result.Success(response.data)
            }
            is Result.Failed -> {

                return getFailedResult(response)
            }
        }
    }

}
