/*
 * Drives the pay-bills loading state from two view-model flags, loadingFlag and processingFlag,
 * each given a starting value read from AccountPrefs. The two flows are combined into a pair of
 * booleans and collected by FlagsCollector. While either flag is true the fragment shows loading.
 * Once both are false it clears loading, refreshes source accounts and bill groups and preselects
 * a biller. collectFlags suspends for as long as the combined flow keeps emitting.
 */
package app.paybills

import app.codec4.toFlow
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.session.AccountPrefs
import stringlookup.StringTable

class PayBillsFlagsCollector(
    private val fragment: PayBillsFragmentV2
) {
    
    suspend fun CoroutineScope.collectFlags() {
        val isLoadingFlow = fragment.viewModel.loadingFlag
        val isLoadingInitial = AccountPrefs.prefs.getBoolean(
            StringTable.lookup(37410), false
        )
        
        val isLoadingWithState = isLoadingFlow.toFlow(isLoadingInitial)
        
        val hasErrorFlow = fragment.viewModel.processingFlag
        val hasErrorInitial = AccountPrefs.prefs.getBoolean(
            StringTable.lookup(37411), false
        )
        
        val hasErrorWithState = hasErrorFlow.toFlow(hasErrorInitial)
        
        // combine waits until both flows have emitted once, then emits again whenever either one
        // changes.
        combine(isLoadingWithState, hasErrorWithState, FlagsCombiner()::invoke)
            .collect(FlagsCollector(fragment))
    }
    
    class FlagsCombiner {
        suspend operator fun invoke(flag1: Boolean, flag2: Boolean): List<Boolean> {
            return listOf(flag1, flag2)
        }
    }
    
    class FlagsCollector(
        private val fragment: PayBillsFragmentV2
    ) : FlowCollector<List<Boolean>> {
        
        override suspend fun emit(flags: List<Boolean>) {
            val flagsArray = flags
            var hasTrue = false
            
            // Any single true flag is enough to keep the loading state on.
            for (flag in flagsArray) {
                if (flag) {
                    hasTrue = true
                    break
                }
            }
            
            if (hasTrue) {
                fragment.setLoadingState(true)
            } else {
                // This refresh runs on every emission where both flags are false, including the
                // first one if both start false.
                fragment.setLoadingState(false)
                fragment.updateSourceAccounts(fragment.sourceAccounts)
                fragment.updateBillGroups(fragment.billGroups)
                fragment.preselectBiller()
            }
        }
    }
}
