package app.billing.api

import app.di.component.PayloadHolder
import com.garvanix.android.models.FavoriteData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * The user's favorites without a device id; BillerLookup fetches the ones of a device.
 */
class FavoriteRepository(private val holder: PayloadHolder) {

    suspend fun fetchFavorites(): Result<List<FavoriteData>> =
        when (val result = holder.repository.getAllFavorites()) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
}
