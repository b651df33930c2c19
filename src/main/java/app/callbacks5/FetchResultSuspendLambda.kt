package app.callbacks5

import kotlinx.coroutines.CoroutineScope

/**
 * Launched by MafResultHandler: sends the stored value, the ID type and the parsed number through
 * [ContentsViewModel.fetchResult].
 */
class FetchResultSuspendLambda(
    private val viewModel: ContentsViewModel,
    private val identityType: String,
    private val identityValue: String,
    private val linkId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchResult(identityType, identityValue, linkId)
    }
}
