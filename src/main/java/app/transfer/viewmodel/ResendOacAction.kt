package app.transfer.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for a new OAC for [refNo]. The resend answers with the same data as the first
 * initialization, so it is posted to initializeRetryResult; loading is cleared after either outcome.
 * The screen passes no completion, so [completion] is always null.
 */
class ResendOacAction(
    private val viewModel: ObveTraViewModel,
    private val refNo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.statusRepository.fetchStatus(refNo)) {
            is Result.Success -> viewModel.initializeRetryResult.value = Event(result.data)
            is Result.Failed -> viewModel.reportFailure(result)
        }
        viewModel.loading.value = false
    }
}
