package app.cardless.withdrawal

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block of the cardless initialization: refreshes the session and posts the user data.
 * The caller sets lastAction and loading before launching it; a failure is not reported.
 */
class UserDataCoroutine(
    private val viewModel: CardlessWithdrawalViewModel,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.initRepo.refreshSession()) {
            is Result.Success -> viewModel.userData.setValue(Event(result.data))
            // Failures are not reported for this call.
            is Result.Failed -> {}
        }
        viewModel.loading.setValue(false)
    }
}
