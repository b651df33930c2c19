package app.viewmodel

import account.onboarding.OnboardingViewModel
import account.onboarding.LoadRangeTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The overseas branch pick sent by ResultDispatcher: the saved reference, the picked branch and the
 * country go to the paged file request (pagedFetcher); the answer goes to uploadedFile. Loading was switched on by the caller and is cleared by the request.
 * The caller passes no completion, so [completion] is always null.
 */
class BranchSaveJob(
    private val viewModel: OnboardingViewModel,
    private val savedValue: String,
    private val branchId: Int,
    private val countryId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LoadRangeTask(viewModel, savedValue, branchId, countryId).load()
    }
}
