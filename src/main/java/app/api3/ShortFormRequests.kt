/*
 * Submits a five-field form through the repository's fetchContactDetails2 without RequestLogger,
 * building the request with buildFormData and mapping the Result to an Any? return value.
 */
package app.api3

import app.di.ApiServiceHolder
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Short form request handlers.
 */
class ShortFormRequests(private val service: ApiServiceHolder) {

    /**
     * Handles short form submission
     */
    suspend fun submitShortForm(
        field1: String, field2: String, field3: String, field4: String, field5: String
    ): Any? {
        // The first two fields are passed to buildFormData as alternating key and value pairs;
        // fields three to five follow with put under keys 18261 to 18263.
        val params =
            buildFormData<String>(hhk.g_2.a(18259), field1, hhk.g_2.a(18260), field2)

        params.put(hhk.g_2.a(18261), field3)
        params.put(hhk.g_2.a(18262), field4)
        params.put(hhk.g_2.a(18263), field5)

        val fetchedData = service.repository.fetchContactDetails2(params)
        return when (fetchedData) {
            is Result.Failed -> getFailedResult(fetchedData)
            is Result.Success -> getSuccessResult(fetchedData)
        }
    }
}
