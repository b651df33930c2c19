/*
 * Sends one submission made of an id and twenty-six string fields through the repository's
 * fetchRawResponse call. A request object from ResultFactory.createWithCheck is first given to
 * RequestLogger.logRequest along with the id. It is then filled field by field under keys fetched
 * from StringLookup, and only then handed to the repository. The repository's Result comes back
 * rewrapped by the library's success and failure helpers.
 */
package app.api3

import app.di.ApiServiceHolder
import app.logging.RequestLogger
import app.network.ResultFactory
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class BulkSubmitter(val service: ApiServiceHolder) {
    /**
     * Every argument is a non-null String, and nothing here checks content, so an empty field is
     * passed to putString like any other value.
     */
    suspend fun submitBulk(id: String, field1: String, field2: String, field3: String, field4: String, field5: String, field6: String, field7: String, field8: String, field9: String, field10: String, field11: String, field12: String, field13: String, field14: String, field15: String, field16: String, field17: String, field18: String, field19: String, field20: String, field21: String, field22: String, field23: String, field24: String, field25: String, field26: String): Result<Any> {
        val request = ResultFactory.createWithCheck(Unit)
        // Logging happens before any field is added, with a fixed first argument of 0, and this is
        // the only place id is used in the method.
        RequestLogger.logRequest(0, request, app.cache.StringLookup.lookup(20451), app.cache.StringLookup.lookup(20452), id)
        // The key ids run consecutively from field1 to field26, so reordering these lines or
        // editing one id shifts which value is stored under which key.
        request.putString(app.cache.StringLookup.lookup(20453), field1)
        request.putString(app.cache.StringLookup.lookup(20454), field2)
        request.putString(app.cache.StringLookup.lookup(20455), field3)
        request.putString(app.cache.StringLookup.lookup(20456), field4)
        request.putString(app.cache.StringLookup.lookup(20457), field5)
        request.putString(app.cache.StringLookup.lookup(20458), field6)
        request.putString(app.cache.StringLookup.lookup(20459), field7)
        request.putString(app.cache.StringLookup.lookup(20460), field8)
        request.putString(app.cache.StringLookup.lookup(20461), field9)
        request.putString(app.cache.StringLookup.lookup(20462), field10)
        request.putString(app.cache.StringLookup.lookup(20463), field11)
        request.putString(app.cache.StringLookup.lookup(20464), field12)
        request.putString(app.cache.StringLookup.lookup(20465), field13)
        request.putString(app.cache.StringLookup.lookup(20466), field14)
        request.putString(app.cache.StringLookup.lookup(20467), field15)
        request.putString(app.cache.StringLookup.lookup(20468), field16)
        request.putString(app.cache.StringLookup.lookup(20469), field17)
        request.putString(app.cache.StringLookup.lookup(20470), field18)
        request.putString(app.cache.StringLookup.lookup(20471), field19)
        request.putString(app.cache.StringLookup.lookup(20472), field20)
        request.putString(app.cache.StringLookup.lookup(20473), field21)
        request.putString(app.cache.StringLookup.lookup(20474), field22)
        request.putString(app.cache.StringLookup.lookup(20475), field23)
        request.putString(app.cache.StringLookup.lookup(20476), field24)
        request.putString(app.cache.StringLookup.lookup(20477), field25)
        request.putString(app.cache.StringLookup.lookup(20478), field26)
        // The cast throws ClassCastException if the holder's repository is not an ApiRepository,
        // and the call is made only after all twenty-six fields are set.
        val result = (service.repository as ApiRepository).fetchRawResponse(request)
        // The when has no else branch, so Success and Failed must cover every Result, and each
        // branch is converted by the helper of the same kind.
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
