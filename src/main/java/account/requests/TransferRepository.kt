/*
 * Checks the transfer request's account number and name and, only when both pass, sends them with
 * an optional reference through the sender held by the client. Each failed check returns a Failed
 * result whose validation map ties one field key to one message, so only the first failing field
 * is reported. The sender's Success or Failed response is converted through getSuccessResult or
 * getFailedResult.
 */
package account.requests

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import ocr.ValueHolder as Client
import app.account.AccountRepository as RequestSender
import strings.StringLookup
import app.util.containsLetter
import app.util.isNullOrBlank as isEmptyInput
import account.requests.QueryParams.ofPairs

class TransferRepository(private val client: Client) {
    suspend fun submitTransfer(
        accountNumber: String,
        name: String,
        reference: String
    ): Result<Unit> {
        // The account number key is used both as the validation map key and as the request
        // parameter name, so errors and parameters share field names.
        val accountNumberKey = StringLookup.get(4713)
        if (accountNumber.isEmptyInput()) {
            return Result.Failed(validation = hashMapOf(accountNumberKey to listOf(StringLookup.get(4714))))
        }
        val nameKey = StringLookup.get(4715)
        if (name.isEmptyInput()) {
            return Result.Failed(validation = hashMapOf(nameKey to listOf(StringLookup.get(4716))))
        }
        // A name made only of digits or symbols, such as "123", passes the emptiness check but
        // fails here with its own message.
        if (!name.containsLetter()) {
            return Result.Failed(validation = hashMapOf(nameKey to listOf(StringLookup.get(4717))))
        }
        val params = ofPairs(accountNumberKey, accountNumber, nameKey, name).apply {
            // The reference is optional: it is added under its own key only when it has at least
            // one character.
            if (reference.isNotEmpty()) {
                put(StringLookup.get(4718), reference)
            }
        }
        // client.value must be a RequestSender, or this cast throws ClassCastException.
        val response = (client.value as RequestSender).sendRequest(params)
        return when (response) {
            is Result.Success -> response.getSuccessResult()
            is Result.Failed -> response.getFailedResult()
        }
    }
}
