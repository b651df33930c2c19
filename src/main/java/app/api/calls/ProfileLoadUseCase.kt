/*
 * Loads the redemption list without arguments and wraps the data again on success.
 */
package app.api.calls

import app.di.ApiContainer
import com.garvanix.android.models.RedemptionData
import com.garvanix.android.models.Result
import strings.StringLookup

class ProfileLoadUseCase(private val client: ApiContainer) {

    suspend fun loadProfile(): Result<RedemptionData> {
        when (val result = client.remoteDataSource.getRedemptionList()) {
            
            is Result.Success -> {
                return Result.Success(result.data)
            }
            
            is Result.Failed -> {
                // A non-empty validation list wins over the message. Either way the force-logout
                // flag is copied across, so callers can still act on it.
                if (result.validation.isNotEmpty()) {
                    return Result.Failed(validation = result.validation, isForceLogout = result.isForceLogout)
                }
                return Result.Failed(result.message, displayType = result.displayType, isForceLogout = result.isForceLogout)
            }
        }
        return Result.Failed(StringLookup.lookup(36127))
    }
}
