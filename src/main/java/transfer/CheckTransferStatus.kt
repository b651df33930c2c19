package transfer

import app.transfer.viewmodel.ObveTraViewModel
import com.garvanix.android.models.Event
import com.garvanix.android.models.InitializeObveTraData
import com.garvanix.android.models.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The device-transfer screen's continue step (PermissionRequestCallback's last kind): the scanned
 * transfer's reference starts the transfer; the answer goes to initializeResult, which opens the
 * activation-code step, and a failure goes through reportFailure. The completion is not used.
 */
class CheckTransferStatus(
    private val viewModel: ObveTraViewModel,
    private val refNo: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.requestRepository.fetchProfile(refNo)
        viewModel.loading.value = false
        when (result) {
            is Result.Success<*> -> viewModel.initializeResult.value = Event(result.data as InitializeObveTraData)
            is Result.Failed -> viewModel.reportFailure(result)
        }
    }
}
