package account.requests

import app.account.AccountRepository
import com.garvanix.android.models.Result
import ocr.ValueHolder

/**
 * Sends an account's new alias through the account update call. The account number arrives
 * encrypted; cipherType names how.
 */
class AliasRepository(val api: ValueHolder) {

  suspend fun submitTransfer(alias: String, accountNumber: String, cipherType: String): Result<Unit> {
    val params = QueryParams.ofPairs("account_number", accountNumber, "alias", alias)
    params.add("cipher_type", cipherType)
    // The holder's value must be an AccountRepository or this cast throws.
    return (api.value as AccountRepository).sendRequest(params)
  }
}
