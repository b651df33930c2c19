/*
 * Sends a card GUID, expiration text, service transaction id and game reference id to the settings
 * API. On success it saves a biometric token into account preferences and returns the reference
 * number and type as MFACreditCardUnlockData. The four inputs are checked in order, and the first
 * null or blank one ends the call with its own looked-up failure text before any request is made.
 * A failed API result is passed through.
 */
package auth.usecase

import account.requests.QueryParams
import app.session.AccountPrefs
import app.util.StringUtils
import com.garvanix.android.models.MFAAuthResponse
import com.garvanix.android.models.MFACreditCardUnlockData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import settings.holder.SettingsHolder
import storage.PreferenceStore
import strings.StringLookup

class BiometricMfaUseCase(private val api: SettingsHolder) {

    suspend fun unlockWithBiometric(
        cardGuid: String?,
        expirationText: String?,
        svcTransId: String?,
        gameRefId: String?
    ): Result<*> {
        if (StringUtils.isNullOrBlank(cardGuid)) {
            return Result.Failed(StringLookup.fetch(14094))
        }
        if (StringUtils.isNullOrBlank(expirationText)) {
            return Result.Failed(StringLookup.fetch(14095))
        }
        if (StringUtils.isNullOrBlank(svcTransId)) {
            return Result.Failed(StringLookup.fetch(14096))
        }
        if (StringUtils.isNullOrBlank(gameRefId)) {
            return Result.Failed(StringLookup.fetch(14097))
        }

        val data = QueryParams.ofPairs(
            StringLookup.fetch(14098), cardGuid,
            StringLookup.fetch(14099), expirationText
        )
        data.addParam(StringLookup.fetch(14100), svcTransId)
        data.addParam(StringLookup.fetch(14101), gameRefId)

        return when (val result = api.settings.getGenericResult(data)) {
            is Result.Success -> {
                // The success payload is cast to MFAAuthResponse; a payload of any other type
                // would throw ClassCastException here instead of yielding a Failed result.
                val biometricToken = (result.data as MFAAuthResponse).newBiometricToken
                val keyBioToken = StringLookup.fetch(14103)
                val empty = StringLookup.fetch(14104)
                // Without a new token from the server, the stored one is written back.
                val token = biometricToken ?: AccountPrefs.prefs.getString(keyBioToken, empty) ?: empty

                // Key and value are written in the store's encoded form.
                val prefs = AccountPrefs.prefs
                val editor = prefs.sharedPreferences.edit()
                editor.putString(PreferenceStore.encodeKey(keyBioToken), PreferenceStore.encodeValue(prefs, token))
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads through the same SharedPreferences see the new token.
                editor.apply()

                val refNo = (result.data as MFAAuthResponse).refNo ?: empty
                val type = (result.data as MFAAuthResponse).type ?: empty

                Result.Success(MFACreditCardUnlockData(refNo, type))
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}
