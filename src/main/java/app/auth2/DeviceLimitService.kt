package app.auth2

import app.session.AccountPrefs
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import network.ApiService
import storage.PreferenceStore

/**
 * Checks how many devices the user is allowed to register and fetches the list of registered devices.
 */
class DeviceLimitService(private val api: ApiService) {

    /**
     * Fetch the user's allowed device limit and currently registered devices.
     *
     * On success, the device limit is stored into AccountPrefs.
     *
     * @return Success containing device list, otherwise Failed result.
     */
    suspend fun fetchDeviceLimit(): Result<List<DeviceData>> {

        return when (val result = api.service.fetchDefault()) {
            is Result.Success -> {

                val payload = result.data
                val deviceLimit = payload.config.deviceLimit

                // The limit is stored as encrypted text, e.g. 3 becomes "3" before encryption, so
                // readers must parse it back. apply() is asynchronous.
                AccountPrefs.prefs.preferences.edit().putString(PreferenceStore.encryptKey(hhk.g_2.a(33072)), PreferenceStore.encodeValue(AccountPrefs.prefs, deviceLimit.toString())).apply()

                // Only the device list is returned; the limit is reachable only through the stored
                // preference.
                Result.Success(payload.data)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }

}
