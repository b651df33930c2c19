package app.transfer.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateObveTraOACData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the OAC the user typed with its reference for the QR [qrRef] and posts the answer to
 * oacResult; loading is cleared after either outcome. The screen passes no completion, so
 * [completion] is always null.
 */
class ValidateOacAction(
    private val viewModel: ObveTraViewModel,
    private val qrRef: String,
    private val oac: String,
    private val oacReference: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.validationRepository.submit(qrRef, oac, oacReference)) {
            is Result.Success -> viewModel.oacResult.value = Event(result.data as ValidateObveTraOACData)
            is Result.Failed -> viewModel.reportFailure(result)
        }
        viewModel.loading.value = false
    }
}
