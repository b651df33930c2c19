/*
 * Builds a request from one int and twelve strings, sends it through fetchStatus and returns the
 * unwrapped Result case. The int and value1 go in through one RequestFields call, and value2 to
 * value12 go in through addString. Each field is stored under a key read from the string table,
 * and all of them are added before the single repository call.
 */
package app.api3

import app.di.ApiServiceHolder

import app.network.ResultFactory
import app.repository.ApiRepository
import app.logging.RequestLogger as RequestFields
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Sends one int and twelve string fields through ApiRepository.fetchStatus() and unwraps the result.
 */
class SubmitElevenFieldForm(private val api: ApiServiceHolder) {

    suspend fun submitElevenFields(
        intValue: Int,
        value1: String, value2: String, value3: String, value4: String,
        value5: String, value6: String, value7: String, value8: String,
        value9: String, value10: String, value11: String, value12: String
    ): Any? {
        // createWithCheck is called with null, and the object it returns is the request that every
        // later line fills.
        val request = ResultFactory.createWithCheck(
            null
        )
        // RequestFields is the import alias of RequestLogger. This call takes the int, two table
        // keys and value1, so lookups 20585 to 20597 give thirteen keys for twelve strings.
        RequestFields.putIntAndString(intValue, request, StringLookup.StringTable.lookup(20585), StringLookup.StringTable.lookup(20586), value1)
        request.addString(StringLookup.StringTable.lookup(20587), value2)
        request.addString(StringLookup.StringTable.lookup(20588), value3)
        request.addString(StringLookup.StringTable.lookup(20589), value4)
        request.addString(StringLookup.StringTable.lookup(20590), value5)
        request.addString(StringLookup.StringTable.lookup(20591), value6)
        request.addString(StringLookup.StringTable.lookup(20592), value7)
        request.addString(StringLookup.StringTable.lookup(20593), value8)
        request.addString(StringLookup.StringTable.lookup(20594), value9)
        request.addString(StringLookup.StringTable.lookup(20595), value10)
        request.addString(StringLookup.StringTable.lookup(20596), value11)
        request.addString(StringLookup.StringTable.lookup(20597), value12)
        val raw = (api.repository as ApiRepository).fetchStatus(request)

        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
