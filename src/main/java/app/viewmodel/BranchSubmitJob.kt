package app.viewmodel

import account.onboarding.OnboardingViewModel
import account.onboarding.checkStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The overseas branch pick sent by ResultDispatcher: the saved reference, the picked branch and the
 * country go to the MAF register BOA edit (intPairRequests); the answer goes to mafRegisterBoaEdit, which the overseas branch screen observes. Loading was switched on by the caller and is cleared by the request.
 * The caller passes no completion, so [completion] is always null.
 */
class BranchSubmitJob(
    private val viewModel: OnboardingViewModel,
    private val savedValue: String,
    private val branchId: Int,
    private val countryId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkStatus(savedValue, branchId, countryId)
    }
}
