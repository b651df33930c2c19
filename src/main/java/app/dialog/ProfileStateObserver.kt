/*
 * Keeps the accounts screen's loading shimmer in step with five loading flags from its view model.
 * Each flag becomes a flow through toFlow, paired with a value read from AccountPrefs. The five
 * flows are combined into one list of booleans in a fixed order, and ProfileVisibilityCollector
 * collects that list. Collection suspends invoke for as long as the combined flow keeps emitting.
 */
package app.dialog

import app.codec4.toFlow
import app.session.AccountPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ProfileStateObserver(private val viewModel: AccountsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = viewModel
        val accountFlow = fragment.viewModel.isLoadingAccounts.toFlow(AccountPrefs.hasAccount)
        val creditCardFlow = fragment.viewModel.isLoadingCreditCard.toFlow(AccountPrefs.hasCreditCard)
        val flagLiveData = fragment.viewModel.isSubmitting
        val prefs = AccountPrefs.prefs
        val storedFlagFlow = flagLiveData.toFlow(prefs.getBoolean(StringLookup.StringTable.get(32007), false))
        val secondAccountFlow = fragment.viewModel.isProcessing.toFlow(AccountPrefs.hasAccount)
        val uitfFlow = fragment.viewModel.isRefreshing.toFlow(AccountPrefs.hasUitf)

        // Any loading flag still set keeps the shimmer visible
        combine(
            accountFlow,
            creditCardFlow,
            storedFlagFlow,
            secondAccountFlow,
            uitfFlow,
            transform = ProfileFlagsCombiner()::invoke
        ).collect(ProfileVisibilityCollector(fragment))
    }
}
