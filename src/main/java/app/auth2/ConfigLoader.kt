package app.auth2

import app.network.repository.ApiRepository
import com.garvanix.android.models.ConfigData
import com.garvanix.android.models.Result

/**
 * The app's configuration parameters (`configuration/params`), e.g. the minimum version number
 * that decides the force-update dialog.
 */
class ConfigLoader(private val repository: ApiRepository) {

    suspend fun loadConfig(): Result<ConfigData> = repository.fetchConfig()
}
