package billers

import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Saves a paid bill as a saved biller (the success screen's "save biller"): the payment's result id
 * goes to the bill-payment save endpoint and the server's message comes back.
 */
class FavoriteSheetCallback(private val api: ServiceHolder) {

    suspend fun fetchByCategory(categoryId: Int): Result<String> {
        return when (val result = api.service.getMessageByName(categoryId.toString())) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
