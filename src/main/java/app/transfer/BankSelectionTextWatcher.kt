/*
 * Re-tunes the sending-mode picker after the bank input changes, following the screen's
 * three-state isOtherBank, and then refreshes the continue button.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.auth.FormatUtils
import app.strings.StringTable
import app.util.ViewUtils
import app.util.trimmedText

class BankSelectionTextWatcher(private val screen: FundTransferFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Today's date, formatted by FormatUtils.formatDateGmt8 with the lookup(8514) pattern, is
        // compared below with the trimmed bank input text.
        val currentDate = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringTable.lookup(8514))
        if (screen.isOtherBank == true) {
            screen.sendingModeAdapter.setSelectedPosition(0)
            ViewUtils.show(screen.binding.bannerCarousel.sendingModeLabel)
            ViewUtils.show(screen.binding.bannerCarousel.sendingModeHint)
            ViewUtils.show(screen.binding.bannerCarousel.firstList)
        } else if (screen.isOtherBank == false) {
            // The bank is matched by name against screen.selectedBank; when nothing matches, both
            // channel flags below default to true.
            val selectedBank = screen.banks.find { it.name == screen.selectedBank?.name }
            if(screen.binding.bannerCarousel.bankInput.trimmedText().equals(currentDate)) {
                screen.sendingModeAdapter.hidePesonet = false
                screen.sendingModeAdapter.notifyDataSetChanged()
                screen.sendingModeAdapter.setChannelEnabled(
                    selectedBank?.hasInstapay ?: true,
                    selectedBank?.hasPesonet ?: true
                )
            }
            else {
                // When the input differs from today's date only the first channel is enabled and
                // position 0 is selected.
                screen.sendingModeAdapter.setChannelEnabled(true, false)
                screen.sendingModeAdapter.setSelectedPosition(0)
            }
        } else {
            // A null isOtherBank disables both channels, selects position 0 and shows the first
            // list.
            screen.sendingModeAdapter.setChannelEnabled(false, false)
            screen.sendingModeAdapter.setSelectedPosition(0)
            ViewUtils.show(screen.binding.bannerCarousel.firstList)
        }
        screen.updateContinueButtonState()
    }
}
