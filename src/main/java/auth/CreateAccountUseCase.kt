/*
 * Validates account details and sends them to the repository model's createAccount. The date of
 * birth is first normalised: an eight-character value is reparsed from one date pattern into
 * another, then its spaces are removed. The name and a stripped copy of the date are checked in
 * order, and the first failure returns a Failed result. Only then are name, the space-trimmed
 * date, id number and customer id put into query params and sent.
 */
package auth

import app.auth.CrashReporter.logException as reportException
import app.data.DataHolder
import account.requests.QueryParams as ParamsBuilder
import app.text.StringDecoder.decode
import app.util.StringUtils.containsLetters
import app.util.StringUtils.isNullOrBlank
import app.util.StringUtils.removeSpaces
import app.util.StringUtils.removeSubstring
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class CreateAccountUseCase(private val repository: DataHolder) {
    suspend fun createAccount(name: String, idNumber: String, dateOfBirth: String, customerId: String): Result<String?> {
        // Reformats the date of birth when it is eight characters long without correctDobFormat, then removes spaces
        val correctDobFormat = decode(29645)
        // removeSubstring only decides whether to reformat. The parse runs on the untouched
        // dateOfBirth, and on a ParseException the error is reported and the input is kept as it
        // was.
        val parsedDoB = if(removeSubstring(dateOfBirth, correctDobFormat).length == 8) {
            try {
                SimpleDateFormat(decode(29646)).run {
                    SimpleDateFormat(decode(29647)).format(this.parse(dateOfBirth) ?: Date())
                }
            } catch (parseException: ParseException) {
                reportException(parseException)
                dateOfBirth
            }
        } else dateOfBirth
        val trimmedDoB = removeSpaces(parsedDoB)
        // parsedDoB2, with correctDobFormat also removed, is used only by the checks below; the
        // request carries trimmedDoB, which still contains it.
        val parsedDoB2 = removeSpaces(removeSubstring(trimmedDoB, correctDobFormat))

        // Name and date failures go into the validation map under the same decoded keys later used
        // as parameter names. A blank idNumber returns a plain message instead, and customerId is
        // never checked.
        if(isNullOrBlank(name)) return Result.Failed(validation = hashMapOf(decode(29648) to listOf(decode(29649))))
        if(containsLetters(name)) return Result.Failed(validation = hashMapOf(decode(29648) to listOf(decode(29650))))
        if(name.length !in 12..16) return Result.Failed(validation = hashMapOf(decode(29648) to listOf(decode(29656))))
        if(isNullOrBlank(parsedDoB2)) return Result.Failed(validation = hashMapOf(decode(29652) to listOf(decode(29651))))
        if(containsLetters(parsedDoB2)) return Result.Failed(validation = hashMapOf(decode(29652) to listOf(decode(29651))))
        if(parsedDoB2.length < 8) return Result.Failed(validation = hashMapOf(decode(29652) to listOf(decode(29651))))
        if(isNullOrBlank(idNumber)) return Result.Failed(decode(29653))

        val queryParams = ParamsBuilder.ofPairs(decode(29648), name, decode(29652), trimmedDoB)
        queryParams.addParam(decode(29654), idNumber)
        queryParams.addParam(decode(29655), customerId)

        return when(val result = repository.model.createAccount(queryParams)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
