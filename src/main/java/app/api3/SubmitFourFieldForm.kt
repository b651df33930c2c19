/*
 * Builds a request from one int and four strings, sends it through fetchResult and returns the
 * unwrapped Result case. It uses one RequestFields call for the int and value1, then addString for
 * the rest.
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
 * Sends one int and four string fields through ApiRepository.fetchResult() and unwraps the result.
 */
class SubmitFourFieldForm(private val api: ApiServiceHolder) {

    suspend fun submitFourFields(intValue: Int, value1: String, value2: String, value3: String, value4: String): Any? {
        val request = ResultFactory.createWithCheck(
            null
        )
        // This call uses two keys, lookups 20510 and 20511, for the int and value1. value2 to
        // value4 take one key each, so the four lookups from 20510 to 20514 cover five keys in
        // all.
        RequestFields.putIntAndString(intValue, request, StringLookup.StringTable.lookup(20510), StringLookup.StringTable.lookup(20511), value1)
        request.addString(StringLookup.StringTable.lookup(20512), value2)
        request.addString(StringLookup.StringTable.lookup(20513), value3)
        request.addString(StringLookup.StringTable.lookup(20514), value4)
        // Every field is in the request before this call. The cast throws ClassCastException if
        // the repository is not an ApiRepository.
        val raw = (api.repository as ApiRepository).fetchResult(request)

        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
