/*
 * One callback type serves three fragments, and kind decides how the received value is cast and
 * used. Kind 0 shows a QR scan error dialog. Kind 1 appends three text segments to a
 * SpannableBuilder. Any other kind copies an event's redemption list into the fragment and toggles
 * the empty state. Each cast throws if the value or fragment does not match the kind.
 */
package app.qrscan

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.mfa3.DeviceDataDialog
import app.redemption.ui.RedemptionFragment
import app.spans.SpannableBuilder
import app.util.setGone
import app.util.setVisibleOrInvisible
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.RedemptionCOPData
import com.garvanix.android.models.RedemptionCOPListData

// kind picks the fragment this callback serves: 0 = QR scan, 1 = device data dialog, else redemption list
class CopResultObserver(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as String
                fragment as QrScanFragment
                // Dismissing re-requests camera permission. Retry runs OnBoardingNavigator with
                // kind 0 on the same fragment.
                showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = fragment::requestCameraPermission,
                    retryAction = OnBoardingNavigator(fragment, 0)
                )
            }
            
            1 -> {
                val builder = value as SpannableBuilder
                // The segments are appended in this order. Only the middle one gets the main text
                // colour and the Playfair Display font.
                builder.append(SpannableBuilder(builder).apply {
                    text = hhk.g_2.a(6775)
                    applySpans()
                })
                fragment as DeviceDataDialog
                builder.append(SpannableBuilder(builder).apply {
                    color = fragment.requireContext().getColor(R.color.main_txt_color)
                    typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.playfair_display)
                    text = hhk.g_2.a(6776)
                    applySpans()
                })
                builder.append(SpannableBuilder(builder).apply {
                    text = hhk.g_2.a(6777)
                    applySpans()
                })
            }
            
            else -> {
                // If the content is null, the call ends without touching any view.
                val data = (value as Event<*>).contentIfNotHandled as RedemptionCOPListData?
                if (data != null) {
                    fragment as RedemptionFragment
                    // Each item is copied field by field. A null copList gives an empty list, not
                    // null.
                    fragment.redemptions = ArrayList(data.copList?.map {
                        RedemptionCOPData(
                            it.amountCheck,
                            it.copNo,
                            it.accountNumber,
                            it.fundId,
                            it.id,
                            it.currency,
                            it.originalAmount,
                            it.transactionDate,
                            it.redemptionType
                        )
                    }.orEmpty())
                    if (fragment.redemptions.orEmpty().isNotEmpty()) {
                        fragment.historyAdapter.items = fragment.redemptions
                        // Redemptions is non-empty in this branch, so this argument is always
                        // false.
                        fragment.binding.subtitleView.setVisibleOrInvisible(fragment.redemptions.isNullOrEmpty())
                    } else {
                        // With no redemptions, the empty view is shown and the list, title and
                        // search input are hidden.
                        fragment.binding.emptyView.show()
                        fragment.binding.list.setGone()
                        fragment.binding.titleView.setGone()
                        fragment.binding.searchInput.setGone()
                    }
                }
            }
        }
    }
}
