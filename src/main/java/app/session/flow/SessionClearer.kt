/*
 * Ends the local session according to the repository source's result. On success it resets the tap
 * origin, the token, the login flag and the biometric flags in SessionPrefs, writes false under an
 * encoded key, and returns the data unchanged. On failure it returns the failed result and leaves
 * every preference as it was.
 */
package app.session.flow

import app.fetch.FetcherAdapter
import storage.PreferenceStore
import app.session.SessionPrefs
import app.text.StringLookup.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

class SessionClearer(
    val repository: FetcherAdapter
) {
    suspend fun clearSession(): Result<String> {
        return when (val result = repository.source.mapResult()) {
            is Result.Success -> {
                with(SessionPrefs) {
                    setTapFromFavorites(0)
                    val resetValue = StringTable.get(16747)
                    setTapFrom(resetValue)
                    setLoggedIn(false)
                    setToken(resetValue)
                    clearDeviceToken()
                    setBiometricMaxAttempt(false)
                    // Written with the preference store's encoded key and value
                    val editor = prefs.sharedPreferences.edit()
                    editor.putString(
                        PreferenceStore.encodeKey(StringTable.get(16748)),
                        PreferenceStore.encodeValue(prefs, false.toString())
                    )
                    // apply writes in the background, so the flag may not yet be on disk when
                    // clearSession returns.
                    editor.apply()
                }
                Result.Success(result.data)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
