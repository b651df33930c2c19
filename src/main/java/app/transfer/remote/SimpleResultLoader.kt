/*
 * Calls fetchViewPinContent on the bank repository and returns the value from getSuccessResult or
 * getFailedResult. The declared type is Any, so callers must check what they receive.
 */
package app.transfer.remote

import app.repository4.BankRepository
import app.services.ServiceContainer
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SimpleResultLoader(private val client: ServiceContainer) {
    suspend fun loadResult(): Any = when (val result = (client.repository as BankRepository).fetchViewPinContent()) {
        is Result.Success -> result.getSuccessResult()
        is Result.Failed -> result.getFailedResult()
    }
}
