/*
 * Builds a request of three ints and one string, sends it through fetchRaw and returns the
 * unwrapped Result case. Unlike the other form submitters, it adds every field directly on the
 * request without a RequestFields call.
 */
package app.api3

import app.di.ApiServiceHolder

import app.network.ResultFactory
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Sends three int fields and one string field through ApiRepository.fetchRaw() and unwraps the result.
 */
class SubmitIntFieldsForm(private val api: ApiServiceHolder) {

    suspend fun submitIntFields(intValue1: Int, stringValue: String, intValue2: Int, intValue3: Int): Any? {
        val request = ResultFactory.createWithCheck(
            null
        )
        // addValue takes the int before its key, which is the reverse of addString's
        // key-then-value order. The fields are added in the order int, string, int, int.
        request.addValue(intValue1, StringLookup.StringTable.lookup(20571))
        request.addString(StringLookup.StringTable.lookup(20572), stringValue)
        request.addValue(intValue2, StringLookup.StringTable.lookup(20573))
        request.addValue(intValue3, StringLookup.StringTable.lookup(20574))
        val raw = (api.repository as ApiRepository).fetchRaw(request)

        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
