/*
 * Re-evaluates the sending-mode picker and amount styling after each change to the amount text.
 * The screen's nullable isOtherBank picks the path: true forces the first mode with hidePesonet
 * set, false compares the amount with a mode maximum to pick a mode and lock or free scheduling,
 * and null rebuilds the list with both channels disabled. The continue button is refreshed at the
 * end unless the marker branch returns early.
 */
package app.transfer

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import app.filters.AmountInputFilter
import app.strings.StringTable
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R

class AmountTextWatcher(private val screen: FundTransferFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Reapply the selected sending mode on changes
            screen.selectedSendingMode?.let {
                screen.applySendingMode(it)
            }
            if (s.isNotEmpty()) {
                val binding = screen.binding
                val marker = StringTable.lookup(9381)
                // Text starting with the lookup(9381) marker is replaced by lookup(9382) with the
                // cursor at the end, and the method returns before any styling or the
                // continue-button update.
                if (s.toString().startsWith(marker, false)) {
                    binding.bannerCarousel.autoFormatInput.setText(StringTable.lookup(9382))
                    binding.bannerCarousel.autoFormatInput.setSelection(binding.bannerCarousel.autoFormatInput.length())
                    return
                }

                // Apply or remove AmountInputFilter
                if (!s.toString().startsWith(marker, false)) {
                    // AmountInputFilter is installed only while the marker appears after the first
                    // character; otherwise all filters are cleared.
                    if (s.contains(marker, false)) {
                        binding.bannerCarousel.autoFormatInput.filters = arrayOf(AmountInputFilter())
                    } else {
                        binding.bannerCarousel.autoFormatInput.filters = arrayOf<InputFilter>()
                    }
                }

                if (screen.isOtherBank == true) {
                    screen.sendingModeAdapter.hidePesonet = true
                    screen.sendingModeAdapter.notifyDataSetChanged()
                    screen.sendingModeAdapter.setSelectedPosition(0)
                    ViewUtils.show(binding.bannerCarousel.sendingModeLabel)
                    ViewUtils.show(binding.bannerCarousel.sendingModeHint)
                } else if (screen.isOtherBank == false) {
                    // Only edits made while the amount field has focus re-evaluate the mode.
                    if (binding.bannerCarousel.autoFormatInput.isFocused) {
                        val fallback = StringTable.lookup(9386)
                        // The bank name falls back from the transaction detail to the selected
                        // bank to lookup(9386), and that same fallback seeds the maximum.
                        val bankShortName =
                            screen.transactionDetail?.data?.bankShortName
                                ?: screen.selectedBank?.shortName ?: fallback
                        val isQRCode =
                            (screen.transactionDetail?.data?.isQRCode ?: 0) == 1
                        val selectedBank = screen.banks.find { it.shortName == bankShortName }
                        // The screen's selectedBank is overwritten with null when no bank matches,
                        // and the block below is then skipped.
                        screen.selectedBank = selectedBank
                        selectedBank?.let { bank ->
                            var maxAmount = fallback
                            // Runs once per mode, and only for non-QR transfers to banks with both
                            // channels. maxAmount changes only at the lookup(9387) mode, so
                            // earlier modes compare against the fallback. Example: that mode's
                            // maximumAmount "50000" and a parsed amount of 60000.0 give 60000 >
                            // 50000, the over-limit branch.
                            screen.sendingModes.forEachIndexed { index, mode ->
                                if (!isQRCode && bank.hasInstapay && bank.hasPesonet) {
                                    if (mode.code == StringTable.lookup(9387)) {
                                        maxAmount = mode.maximumAmount ?: fallback
                                    }
                                    // The text left after StringUtils.removeSubstring takes out
                                    // lookup(9388) must parse as a Double.
                                    val amount = StringUtils.removeSubstring(s.toString(), StringTable.lookup(9388)).toDouble()
                                    val maxAmt = maxAmount.toDouble()
                                    if (amount > maxAmt) {
                                        // Over the limit, an enabled lookup(9389) mode is selected
                                        // with hideInstapay set; any other mode clears the
                                        // selection and hides the mode label and hint. Both paths
                                        // disable the send date and clear the schedule fields.
                                        if (mode.isEnabled && bank.hasPesonet && mode.code == StringTable.lookup(9389)) {
                                            screen.sendingModeAdapter.setSelectedPosition(index)
                                            screen.sendingModeAdapter.hideInstapay = true
                                            screen.sendingModeAdapter.notifyDataSetChanged()
                                        } else {
                                            screen.selectedSendingMode = null
                                            screen.sendingModeAdapter.setSelectedPosition(-1)
                                            screen.sendingModeAdapter.hideInstapay = false
                                            screen.sendingModeAdapter.notifyDataSetChanged()
                                            ViewUtils.setGone(binding.bannerCarousel.sendingModeLabel)
                                            ViewUtils.setGone(binding.bannerCarousel.sendingModeHint)
                                        }
                                        screen.disableSendDateField()
                                        screen.clearScheduleFields()
                                    } else {
                                        // Within the limit the selection is cleared, hideInstapay
                                        // is unset, the bank selector becomes clickable and the
                                        // send date is re-enabled.
                                        screen.selectedSendingMode = null
                                        screen.sendingModeAdapter.setSelectedPosition(-1)
                                        screen.sendingModeAdapter.hideInstapay = false
                                        screen.sendingModeAdapter.notifyDataSetChanged()
                                        ViewUtils.setGone(binding.bannerCarousel.sendingModeLabel)
                                        ViewUtils.setGone(binding.bannerCarousel.sendingModeHint)
                                        binding.bannerCarousel.accountSection.bankSelector.isClickable = true
                                        screen.enableSendDateField()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    screen.setupSendingModeList()
                    screen.sendingModeAdapter.setChannelEnabled(false, false)
                    screen.sendingModeAdapter.setSelectedPosition(0)
                    ViewUtils.show(binding.bannerCarousel.firstList)
                }
                // Always hide amount label if there is text
                ViewUtils.setGone(binding.bannerCarousel.amountLabel)
                binding.bannerCarousel.amountContainer.setBackgroundResource(R.drawable.bg_light_blue_outlined)

                // Any non-empty amount keeps the cursor at the end and 24sp text; an emptied field
                // drops to 16sp.
                binding.bannerCarousel.autoFormatInput.setSelection(binding.bannerCarousel.autoFormatInput.length())
                binding.bannerCarousel.autoFormatInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            } else {
                screen.binding.bannerCarousel.autoFormatInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
        screen.updateContinueButtonState()
    }

}
