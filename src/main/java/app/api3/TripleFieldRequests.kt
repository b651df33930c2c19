/*
 * Builds one request shape and sends it through two repository calls: requestWithThreeFields goes
 * to fetchBeneficiaries and requestIdInfo goes to fetchNotifications. Both create a request
 * object, log it with the tag and account id, add the hashed phone, app version and expected hash,
 * then map the Result to an Any? return value.
 */
package app.api3

import app.logging.RequestLogger
import app.network.ResultFactory
import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Triple-field request handlers.
 */
class TripleFieldRequests(private val service: ApiServiceHolder) {

    /**
     * Handles requests with three request fields
     */
    suspend fun requestWithThreeFields(stringTag: Int, accountId: String, hashedPhone: String, appVersion: String, expectedHash: String
    ): Any? {
        val requestData = ResultFactory.createWithCheck()
        // Both methods use the keys 30480 to 30484 in the same roles, so a change to one request
        // must be copied to the other.
        RequestLogger.log(stringTag, requestData, hhk.g_2.a(30480), hhk.g_2.a(30481), accountId)

        requestData.put(hhk.g_2.a(30482), hashedPhone)
        requestData.put(hhk.g_2.a(30483), appVersion)
        requestData.put(hhk.g_2.a(30484), expectedHash)

        val fetchedData = service.repository.fetchBeneficiaries(requestData)
        return when (fetchedData) {
            is Result.Failed -> getFailedResult(fetchedData)
            is Result.Success -> getSuccessResult(fetchedData)
        }
    }

    /**
     * The same four fields sent to the logged-in ID step (ste/maf/id-info) and read as the ID info
     * (ApiRepository.fetchNotifications), where requestWithThreeFields reads the register-edit answer.
     */
    suspend fun requestIdInfo(stringTag: Int, accountId: String, hashedPhone: String, appVersion: String, expectedHash: String): Any? {
        val requestData = ResultFactory.createWithCheck()
        RequestLogger.log(stringTag, requestData, hhk.g_2.a(30480), hhk.g_2.a(30481), accountId)
        requestData.put(hhk.g_2.a(30482), hashedPhone)
        requestData.put(hhk.g_2.a(30483), appVersion)
        requestData.put(hhk.g_2.a(30484), expectedHash)
        // Only the repository call differs from requestWithThreeFields; the subject is bound
        // inside when, so fetchedData is scoped to this expression.
        return when (val fetchedData = service.repository.fetchNotifications(requestData)) {
            is Result.Failed -> getFailedResult(fetchedData)
            is Result.Success -> getSuccessResult(fetchedData)
        }
    }
}
