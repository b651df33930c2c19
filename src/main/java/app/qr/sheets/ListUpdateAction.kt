/*
 * Handles one of two results chosen by kind. Kind 0 ends the OTP sheet's countdown, shows a card
 * lock success dialog for each matching content mapping and then closes the sheet. Any other kind
 * replaces the payee screen's cached bank list and gives the same list to both bank adapters.
 */
package app.qr.sheets

import app.camera.quirks3.CardLockSuccessDialog
import app.strings.string
import com.garvanix.android.models.BankData
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

class ListUpdateAction(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val fragment = target as OtpDialogFragment
            fragment.countDownTimer?.cancel()
            // Nulling the field after cancelling lets later code see that no countdown is running.
            fragment.countDownTimer = null
            for (msg in fragment.contentMappings) {
                // Each matching mapping shows its own dialog, so two mappings with this code show
                // two dialogs; with no match only the dismiss runs.
                if (msg.code == string(38762)) {
                    val dialog = CardLockSuccessDialog.Companion.Factory().newInstance(msg.message.toString(),
                        fragment.cardAccountData!!)
                    dialog.show(fragment.getParentFragmentManager(), dialog.getTag())
                }
            }
            fragment.dismiss()
        }
            else -> {
            val list = p1 as List<BankData>
            val activity = target as ManageSavedPayeesAddActivityV2
            val list3 = activity.cachedBanks
            // Clearing before addAll leaves the cache holding exactly the new list, with no
            // entries from the previous load.
            list3.clear()
            list3.addAll(list)
            val adapter = activity.bankListAdapter
            adapter.setBanks(list)
            val adapter2 = activity.compactBankAdapter
            adapter2.setBanks(list)
        }
        }
    }
}
