package app.remote.service

import com.google.gson.internal.k_2
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository

class AllItemsRepository(private val service: k_2) {
    /**
     * There is no input to validate; the cast throws ClassCastException if service.a is not a
     * ObveTraRepository.
     */
    suspend fun fetchAll() = (service.a as ObveTraRepository).retrieveContent().run {
        when (this) {
            is Result.Success -> getSuccessResult()
            is Result.Failed -> getFailedResult()
        }
    }
}
