/*
 * Takes no input and makes one call to retrieveContentData, returning its outcome mapped through
 * getSuccessResult or getFailedResult by Result subtype.
 */
package app.remote.service

import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository

class SummaryRepository(private val service: ObveTraHolder) {
    suspend fun fetchSummary() = (service.repository as ObveTraRepository).retrieveContentData().run {
        when (this) {
            is Result.Success -> getSuccessResult()
            is Result.Failed -> getFailedResult()
        }
    }
}
