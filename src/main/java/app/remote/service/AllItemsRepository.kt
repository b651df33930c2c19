package app.remote.service

import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository

class AllItemsRepository(private val service: ObveTraHolder) {
    /**
     * There is no input to validate; the cast throws ClassCastException if service.repository is not a
     * ObveTraRepository.
     */
    suspend fun fetchAll() = (service.repository as ObveTraRepository).retrieveContent().run {
        when (this) {
            is Result.Success -> getSuccessResult()
            is Result.Failed -> getFailedResult()
        }
    }
}
