package app.auth2

import app.network.repository.ApiRepository
import app.session.SessionPrefs
import app.session.StringPrefWriter
import com.garvanix.android.models.Result
import storage.PreferenceStore

/**
 * Device check before login: sends the device model and id to the device-check endpoint and keeps
 * the device token it returns.
 */
class LoginHandler(private val repository: ApiRepository) {

    /**
     * Success carries the device token, "" when the server knows no such device.
     */
    suspend fun login(model: String, deviceId: String): Result<String> {
        val result = repository.checkDevice(mapOf("deviceModel" to model, "deviceId" to deviceId))
        if (result is Result.Success) {
            StringPrefWriter.write(
                SessionPrefs.sharedPref, result.data, SessionPrefs.sharedPref.preferences.edit(),
                PreferenceStore.encodeKey("SessionManager.KEY_DEVICE_TOKEN")
            )
        }
        return result
    }

    /**
     * Success carries true when the device is registered, i.e. the server gave it a token.
     */
    suspend fun checkDevice(model: String, deviceId: String): Result<Boolean> =
        when (val result = login(model, deviceId)) {
            is Result.Success -> Result.Success(result.data.isNotEmpty())
            is Result.Failed -> result
        }
}
