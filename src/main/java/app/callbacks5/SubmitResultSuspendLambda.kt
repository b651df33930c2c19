package app.callbacks5

import kotlinx.coroutines.CoroutineScope

/**
 * Launched by MafResultHandler: sends the stored value, the ID type, the parsed number, the three
 * names and the second dropdown's value through [ContentsViewModel.submitResult], in that order.
 */
class SubmitResultSuspendLambda(
    private val viewModel: ContentsViewModel,
    private val identityType: String,
    private val identityValue: String,
    private val nomineeId: Int,
    private val firstName: String,
    private val middleName: String,
    private val lastName: String,
    private val secondValue: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitResult(identityType, identityValue, nomineeId, firstName, middleName, lastName, secondValue)
    }
}
