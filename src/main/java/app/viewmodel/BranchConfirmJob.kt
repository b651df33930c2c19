package app.viewmodel

import account.onboarding.OnboardingViewModel
import account.onboarding.loadPageCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The overseas branch pick sent by ResultDispatcher: the saved reference, the picked branch and the
 * country go to the search page request (searchFetcher); the answer goes to pageEvent. Loading was switched on by the caller and is cleared by the request.
 * The caller passes no completion, so [completion] is always null.
 */
class BranchConfirmJob(
    private val viewModel: OnboardingViewModel,
    private val savedValue: String,
    private val branchId: Int,
    private val countryId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPageCoroutine(savedValue, branchId, countryId)
    }
}
