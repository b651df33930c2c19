/*
 * Checks an activation request by its id. A blank id fails at once with a decoded message and
 * never reaches the repository. Otherwise the model's fetchActivationCode result is unwrapped into
 * Success or Failed through getSuccessResult or getFailedResult.
 */
package auth

import app.data.DataHolder
import app.text.StringDecoder.decode
import app.util.StringUtils.isNullOrBlank
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class CheckRequestUseCase(private val repository: DataHolder) {
    suspend fun checkRequest(requestId: String) : Result<BraleFenCodeData> {
       if(isNullOrBlank(requestId)) return Result.Failed(decode(29905))

       return when(val result = repository.model.fetchActivationCode(requestId)) {
           is Result.Success -> result.getSuccessResult()
           is Result.Failed -> result.getFailedResult()
       }
    }
}
