/*
 * Checks two inputs in a fixed order and returns the message of the first check that fails. Only
 * when all checks pass does it build two query pairs and ask the repository for statements.
 */
package account.requests

import app.di.RepositoryHolder
import app.repository4.BankRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.StatementOfAccount
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

/**
 * Validates two fields and submits them as query parameters.
 */
class TwoFieldRequest(val api: RepositoryHolder) {

  suspend fun submitTwoFields(field1: String, field2: String): Result<List<StatementOfAccount>> {
    if (StringUtils.isNullOrBlank(field1)) {
      return Result.Failed(StringLookup.get(5050))
    }
    // field1 must contain no letters, so "123" passes while "12a" fails here.
    if (StringUtils.containsLetter(field1)) {
      return Result.Failed(StringLookup.get(5051))
    }
    if (StringUtils.isNullOrBlank(field2)) {
      return Result.Failed(StringLookup.get(5052))
    }
    // field2 must contain no digits, the reverse of the rule for field1.
    if (StringUtils.containsDigit(field2)) {
      return Result.Failed(StringLookup.get(5053))
    }

    val params = QueryParams.ofPairs(
      StringLookup.get(5054), field1,
      StringLookup.get(5055), field2,
    )

    // filterIsInstance drops any element that is not a StatementOfAccount, so the returned list
    // may be shorter than the response.
    return when (val result = (api.repository as BankRepository).fetchStatementList(params)) {
      is Result.Success -> Result.Success(result.data.filterIsInstance<StatementOfAccount>())
      is Result.Failed -> result.getFailedResult()
    }
  }
}
