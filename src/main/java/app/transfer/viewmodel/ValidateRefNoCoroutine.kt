package app.transfer.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Processes the device transfer [refNo] (otpRepository wraps the process call), with the alias the
 * user gave the new device, and posts the answer: the process data to processResult (the receipt)
 * and true to otpValidationEvent; a failure's message to otpErrorEvent, through reportFailure as
 * well. Loading is cleared after either outcome. The screen passes no completion, so [completion]
 * is always null.
 */
class ValidateRefNoCoroutine(
    private val viewModel: ObveTraViewModel,
    private val refNo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.otpRepository.processTransfer(refNo, viewModel.deviceAlias)) {
            is Result.Success -> {
                viewModel.processResult.value = Event(result.data)
                viewModel.otpValidationEvent.value = Event(true)
            }
            is Result.Failed -> {
                viewModel.otpErrorEvent.value = Event(result.message)
                viewModel.reportFailure(result)
            }
        }
        viewModel.loading.value = false
    }
}
