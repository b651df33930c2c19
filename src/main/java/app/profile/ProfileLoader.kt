/*
 * Fetches the signed-in user's profile. On success it writes the profile's fields into
 * AccountPrefs, then copies some of them into AccountPrefs.sharedPref through storeForReaders.
 * Name, email, mobile, username and initial are set first, because storeForReaders reads several
 * of them back. Two boolean flags are written through PreferenceWriter, and the object it returns,
 * cast to ProfileData, supplies the value for the matching AccountPrefs setter. A failed fetch
 * writes nothing and is passed on through getFailedResult.
 */
package app.profile

import StringLookup.StringTable
import app.auth2.PreferenceWriter
import app.flow.adapter.SuspendCallAdapter
import app.session.AccountPrefs
import app.session.PrefsHolder
import storage.PreferenceStore
import app.text.StringUtils2
import com.garvanix.android.models.ProfileData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

class ProfileLoader(
    private val service: SuspendCallAdapter
) {

    suspend fun loadProfile(): Result<ProfileData> {
        val result = service.inner.fetchCurrentProfile()
        return when (result) {
            is Result.Success -> {
                // The full name joins its parts with single spaces and includes the middle name
                // only when it is non-empty. "Ana", "Lee", "Cruz" gives "Ana Lee Cruz", while an
                // empty middle name gives "Ana Cruz" with no double space.
                AccountPrefs.setSecureValue(
                    if (result.data.middleName.length > 0)
                        result.data.firstName + " " + result.data.middleName + " " + result.data.lastName
                    else
                        result.data.firstName + " " + result.data.lastName
                )
                AccountPrefs.setEmail(result.data.email)
                // The stored mobile number is a decoded prefix followed by the raw mobile field.
                AccountPrefs.setMobileNumber(StringTable.decode(10570) + result.data.mobile)
                // A null username is replaced by a decoded default, so a null username is never
                // passed to setUsername.
                AccountPrefs.setUsername(result.data.username ?: StringTable.decode(10571))
                AccountPrefs.setInitial(
                    StringUtils2.leadingChars(1, result.data.firstName) + StringUtils2.leadingChars(
                        1,
                        result.data.lastName
                    )
                )
                AccountPrefs.setShareAccount(result.data.isShareAccountEnabled)
                // This call must stay after the setters above, since storeForReaders copies
                // AccountPrefs.mobileNumber, initial, email and secureValue as they stand at this
                // point.
                storeForReaders(result.data.isShareAccountEnabled)
                AccountPrefs.setHasAccount(result.data.hasAccount)
                AccountPrefs.setHasCreditCard(result.data.hasCreditCard)
                // Stores the flag under its preference key and hands back the profile data
                AccountPrefs.setHasUitf(
                    PrefsHolder.prefs.let { store ->
                        PreferenceWriter.persistBoolean(
                            result.data.MFAStatus,
                            store,
                            store.sharedPreferences.edit(),
                            PreferenceStore.buildKey(StringTable.decode(10573)),
                            result
                        ) as ProfileData
                    }.hasUitfEnrolled
                )
                // This time the flag comes from hasMPS and is written through AccountPrefs.prefs.
                // The hasCheckBook of the returned object then becomes the stored checkbook value.
                AccountPrefs.setHasCheckbook(
                    AccountPrefs.prefs.let { store ->
                        PreferenceWriter.persistBoolean(
                            result.data.hasMPS,
                            store,
                            store.sharedPreferences.edit(),
                            PreferenceStore.buildKey(StringTable.decode(10574)),
                            result
                        ) as ProfileData
                    }.hasCheckBook
                )

                // Wraps the same profile data in a new Success, so the caller gets exactly what
                // was just written to preferences.
                Result.Success(result.data)
            }
            is Result.Failed -> {
                getFailedResult(result)
            }
        }
    }
}

/**
 * The share screen (ActivationFormAction kind 0) and More's header (ProfileSettingsBinding) read the stored profile's
 * values under their own keys: stored there too.
 */
fun storeForReaders(isShareAccountEnabled: Boolean) {
    // All six values go through one editor chain and are saved with apply, which writes
    // asynchronously. The AccountPrefs values are copied as they are at call time, so later
    // changes to AccountPrefs are not reflected here.
    AccountPrefs.sharedPref.edit().putBoolean(StringTable.decode(17893), isShareAccountEnabled)
        .putString(hhk.g_2.a(37205), AccountPrefs.mobileNumber).putString(hhk.g_2.a(37207), AccountPrefs.USERNAME)
        .putString(hhk.g_2.a(37209), AccountPrefs.initial).putString(hhk.g_2.a(37211), AccountPrefs.email)
        .putString(hhk.g_2.a(37213), AccountPrefs.secureValue).apply()
}
