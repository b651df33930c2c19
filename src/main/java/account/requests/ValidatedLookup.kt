/*
 * Validates an account number, failing on blank input or on any letter, and only then asks the
 * repository for the account. The repository's result is passed on as success or failure.
 */
package account.requests

import app.account.AccountRepository
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import ocr.ValueHolder
import strings.StringLookup

/**
 * Looks up an account after validating the given account number.
 */
class ValidatedLookup(val api: ValueHolder) {

  suspend fun lookup(accountNo: String): Result<Account> {
    if (StringUtils.isNullOrBlank(accountNo)) {
      return Result.Failed(StringLookup.get(5330))
    }
    if (StringUtils.containsLetter(accountNo)) {
      return Result.Failed(StringLookup.get(5331))
    }

    // The cast throws ClassCastException if api.value is not an AccountRepository.
    return when (val result = (api.value as AccountRepository).getAccount(accountNo)) {
      is Result.Success -> result.getSuccessResult()
      is Result.Failed -> result.getFailedResult()
    }
  }
}
