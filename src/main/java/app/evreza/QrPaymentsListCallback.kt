/*
 * Delivers either validation errors or saved QR payments, chosen by kind. K_CB_VALIDATION shows
 * one error per field on the challenge dialog. Any other kind refills the saved-QR screen's
 * pending list and rebuilds its pager, with the page size set by screen width.
 */
package app.evreza

import app.util.ViewUtils
import com.garvanix.android.models.custom.QRPaymentData
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

/** Callback whose [kind] selects the target screen and how it handles the value. */
class QrPaymentsListCallback(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (kind) {
            K_CB_VALIDATION -> {
                @Suppress("UNCHECKED_CAST")
                val errors = data as HashMap<String, List<String>>
                val dialog = target as RedeemChallengeDialogFragment
                for (entry in errors.entries) {
                    // Only each field's first message is shown, and a field with an empty list
                    // falls back to a table string.
                    val errorMessage = entry.value.firstOrNull() ?: StringLookup.StringTable.get(21055)
                    dialog.showError(errorMessage)
                }
            }
            else -> populatePendingAccounts(data)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun populatePendingAccounts(data: Any) {
        val options = data as List<QRPaymentData>
        val activity = target as SavedPaymentsViaQRActivity
        activity.pendingAccounts.clear()
        activity.pendingAccounts.addAll(options)
        ViewUtils.setVisibleOrGone(activity.binding.emptyState, activity.pendingAccounts.isEmpty())
        val displayMetrics = activity.resources.displayMetrics
        // Width in dp divided by 75, then truncated. For example, 1080 px at density 2.625 is
        // about 411 dp, which gives 5.48, then 5, so 5 items fit per screen. A 360 dp screen gives
        // 4.8, then 4, so 4 items fit.
        val cellSize = (displayMetrics.widthPixels / (displayMetrics.density) / 75).toInt()
        val itemsPerScreen = if (cellSize > 4) 5 else 4
        // One page starts at every index that is a multiple of itemsPerScreen.
        val pageCount = activity.pendingAccounts.indices.count { it % itemsPerScreen == 0 }
        activity.pagerAdapter.fragments.let { it.clear(); it.addAll(activity.pendingAccounts) }
        activity.pagerAdapter.notifyDataSetChanged()
        activity.pagerAdapter.pageCount = pageCount
        activity.pagerAdapter.notifyDataSetChanged()
        activity.pagerAdapter.fragmentMode = itemsPerScreen
        activity.pagerAdapter.notifyDataSetChanged()
    }

    companion object {
        const val K_CB_VALIDATION = 0
    }
}
