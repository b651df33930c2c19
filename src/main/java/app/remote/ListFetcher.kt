package app.remote

import app.dependency.DependencyHolder
import app.di.component.PayloadHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Deletes by id what PaymentViewModel lists: a saved biller (`ste/v2/saved_biller/{id}/delete`,
 * success carries the server's message) and a home favourite (`ste/favorite/{id}/delete`).
 */
class ListFetcher(private val api: DependencyHolder, private val favorites: PayloadHolder) {

    suspend fun fetchDetails(id: Int): Result<String> {
        return when (val result = api.dependencies.fetchMessage(id)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

    suspend fun fetch(id: Int): Result<Unit> {
        return when (val result = favorites.repository.deleteFavorite(id)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
