/*
 * Sends one record made of a type, an id and twenty-six string fields through the repository's
 * fetchRecord call. ResultFactory.createWithCheck supplies the request, and
 * RequestLogger.logRequest receives it together with recordType and id. The fields are then
 * written one by one under keys fetched from StringLookup, and only the complete request reaches
 * the repository. Whatever comes back is converted by the library's success and failure helpers.
 */
package app.api3

import app.di.ApiServiceHolder
import app.logging.RequestLogger
import app.network.ResultFactory
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class RecordSubmitter(val service: ApiServiceHolder) {
    /**
     * recordType is forwarded only to the logger and is never written with putInt, and id is
     * likewise used only in that logging call.
     */
    suspend fun submitRecord(recordType: Int, id: String, field1: String, field2: String, field3: String, field4: String, field5: String, field6: String, field7: String, field8: String, field9: String, field10: String, field11: String, field12: String, field13: String, field14: String, field15: String, field16: String, field17: String, field18: String, field19: String, field20: String, field21: String, field22: String, field23: String, field24: String, field25: String, field26: String): Result<Any?> {
        val request = ResultFactory.createWithCheck(Unit)
        // Unlike the bulk path, which always logs with 0, this call forwards the caller's
        // recordType, for example 3 for a caller passing 3.
        RequestLogger.logRequest(recordType, request, app.cache.StringLookup.lookup(20520), app.cache.StringLookup.lookup(20521), id)
        // The key ids climb by one per field, from field1 to field26. Moving a line or changing
        // one id puts a value under a different key.
        request.putString(app.cache.StringLookup.lookup(20522), field1)
        request.putString(app.cache.StringLookup.lookup(20523), field2)
        request.putString(app.cache.StringLookup.lookup(20524), field3)
        request.putString(app.cache.StringLookup.lookup(20525), field4)
        request.putString(app.cache.StringLookup.lookup(20526), field5)
        request.putString(app.cache.StringLookup.lookup(20527), field6)
        request.putString(app.cache.StringLookup.lookup(20528), field7)
        request.putString(app.cache.StringLookup.lookup(20529), field8)
        request.putString(app.cache.StringLookup.lookup(20530), field9)
        request.putString(app.cache.StringLookup.lookup(20531), field10)
        request.putString(app.cache.StringLookup.lookup(20532), field11)
        request.putString(app.cache.StringLookup.lookup(20533), field12)
        request.putString(app.cache.StringLookup.lookup(20534), field13)
        request.putString(app.cache.StringLookup.lookup(20535), field14)
        request.putString(app.cache.StringLookup.lookup(20536), field15)
        request.putString(app.cache.StringLookup.lookup(20537), field16)
        request.putString(app.cache.StringLookup.lookup(20538), field17)
        request.putString(app.cache.StringLookup.lookup(20539), field18)
        request.putString(app.cache.StringLookup.lookup(20540), field19)
        request.putString(app.cache.StringLookup.lookup(20541), field20)
        request.putString(app.cache.StringLookup.lookup(20542), field21)
        request.putString(app.cache.StringLookup.lookup(20543), field22)
        request.putString(app.cache.StringLookup.lookup(20544), field23)
        request.putString(app.cache.StringLookup.lookup(20545), field24)
        request.putString(app.cache.StringLookup.lookup(20546), field25)
        request.putString(app.cache.StringLookup.lookup(20547), field26)
        // A ClassCastException is thrown here if the holder's repository is not an ApiRepository.
        // The request is sent only once all fields are written.
        val result = (service.repository as ApiRepository).fetchRecord(request)
        // Both Result cases are handled with no else branch, each through the helper that matches
        // its kind.
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
