/*
 * Loads the profile for a given token and, on success, stores its fields in AccountPrefs in the
 * same order ProfileLoader uses, reusing storeForReaders to copy them. A blank token returns a
 * Failed result before any service call. Unlike ProfileLoader, only the checkbook flag is written
 * through PreferenceWriter, taken from hasCalbeTia, and setHasUitf is never called.
 */
package app.profile

import StringLookup.StringTable
import app.auth2.PreferenceWriter
import app.flow.adapter.SuspendCallAdapter
import app.session.AccountPrefs
import storage.PreferenceStore
import app.text.StringUtils2
import app.util.StringUtils
import com.garvanix.android.models.ProfileData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

class TokenProfileLoader(
    private val service: SuspendCallAdapter
) {

    suspend fun loadProfile(token: String): Result<ProfileData> {
        // A token that StringUtils.isBlank rejects fails with a decoded message and never reaches
        // fetchProfile.
        if (StringUtils.isBlank(token)) {
            return Result.Failed(StringTable.decode(10455))
        }
        val result = service.inner.fetchProfile(token)
        return when (result) {
            is Result.Success -> {
                // This uses the same name rule as ProfileLoader: the middle name is inserted only
                // when non-empty.
                AccountPrefs.setSecureValue(
                    if (result.data.middleName.length > 0)
                        result.data.firstName + " " + result.data.middleName + " " + result.data.lastName
                    else
                        result.data.firstName + " " + result.data.lastName
                )
                AccountPrefs.setEmail(result.data.email)
                AccountPrefs.setMobileNumber(StringTable.decode(10456) + result.data.mobile)
                AccountPrefs.setUsername(result.data.username ?: StringTable.decode(10457))
                AccountPrefs.setInitial(
                    StringUtils2.leadingChars(1, result.data.firstName) + StringUtils2.leadingChars(
                        1,
                        result.data.lastName
                    )
                )
                AccountPrefs.setShareAccount(result.data.isShareAccountEnabled)
                // This call comes after the name, email, mobile and initial setters because
                // storeForReaders copies those AccountPrefs values.
                storeForReaders(result.data.isShareAccountEnabled)
                AccountPrefs.setHasAccount(result.data.hasAccount)
                AccountPrefs.setHasCreditCard(result.data.hasCreditCard)
                // Stores the flag under its preference key and hands back the profile data
                AccountPrefs.setHasCheckbook(
                    AccountPrefs.prefs.let { store ->
                        PreferenceWriter.persistBoolean(
                            result.data.hasCalbeTia,
                            store,
                            store.sharedPreferences.edit(),
                            PreferenceStore.buildKey(StringTable.decode(10458)),
                            result
                        ) as ProfileData
                    }.hasCheckBook
                )


                Result.Success(result.data)
            }
            is Result.Failed -> {
                // Service failures are converted by getFailedResult, and nothing is written to
                // preferences on this path.
                getFailedResult(result)
            }
        }
    }
}
