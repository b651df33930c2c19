package app.images

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The fund screen's redeem button (NotificationMessageHandler kind 1): the fund [code] is checked for
 * redemption, with [position] (1 when one of its COPs is redeemable, else 0) as the is_redeem flag
 * (validateRedemption, whose answer goes to fundEvent and a refusal to fundResultEvent); the loading
 * flag the caller raised is cleared after either outcome. The caller passes no completion, so
 * [completion] is always null.
 */
class LoadFundDetailsAction(
    private val viewModel: InvestmentViewModel,
    private val code: String,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.validateRedemption(code, position)
    }
}
