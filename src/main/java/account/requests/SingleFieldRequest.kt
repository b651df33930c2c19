/*
 * Rejects blank input with a Failed result before any repository call. Otherwise it sends the
 * input as a one-pair parameter set to fetchStatementPdfUrl and passes on the success or failure.
 */
package account.requests

import app.di.RepositoryHolder
import app.repository4.BankRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

/**
 * Validates a single field and submits it as a query parameter.
 */
class SingleFieldRequest(val api: RepositoryHolder) {

  suspend fun submitSingleField(input: String): Result<String> {
    if (StringUtils.isNullOrBlank(input)) {
      return Result.Failed(StringLookup.get(5000))
    }

    val params = ParamUtils.ofPair(
      StringLookup.get(5001), input,
    )

    // api.repository must be a BankRepository, or the cast throws ClassCastException.
    return when (val result = (api.repository as BankRepository).fetchStatementPdfUrl(params)) {
      is Result.Success -> result.getSuccessResult()
      is Result.Failed -> result.getFailedResult()
    }
  }
}
