package app.transfer

import android.util.TypedValue
import android.widget.CompoundButton
import app.auth.FormatUtils
import app.strings.StringLookup
import app.util.clearText
import app.util.setGone
import app.util.setVisibleOrGone
import app.util.show

/**
 * Switches between the default transfer fields and the account fields when
 * the checkbox changes. When unchecked, the account fields are cleared and
 * the date field is reset to the current date. Afterwards every editable
 * field loses focus, the continue button is refreshed via
 * [FundTransferFragment.updateContinueButtonState] and the
 * [FundTransferFragment.sendingModeAdapter] is updated according to
 * [FundTransferFragment.isOtherBank].
 */
class CheckedChangeListener(
    private val fragment: FundTransferFragment,
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        fragment.apply {
            // Unchecking clears the account fields and resets the date field to today, formatted
            // by formatDateGmt8.
            if (!isChecked) {
                // Clear fields only when unchecked
                binding
                    .layoutContent
                    .layoutAccountFields
                    .accountField
                    .clearText()
                binding
                    .layoutContent
                    .layoutAccountFields
                    .nameField
                    .clearText()
                binding
                    .layoutContent
                    .layoutAccountFields
                    .descField
                    .clearText()
                val today =
                    FormatUtils.formatDateGmt8(
                        FormatUtils.getCurrentDate(),
                        StringLookup.get(35587),
                    )
                binding
                    .layoutContent
                    .dateField
                    .setText(today)
            }

            // The two layouts are exclusive: the default fields and date show when unchecked, the
            // account fields when checked.
            val isVisible = !isChecked
            binding
                .layoutContent
                .linearLayout
                .setVisibleOrGone(isVisible)
            binding.layoutContent.dateField.setVisibleOrGone(isVisible)

            // Toggle account fields visibility
            binding
                .layoutContent
                .layoutAccountFields
                .labelSourceAccountNumber
                .setVisibleOrGone(isChecked)

            binding
                .layoutContent
                .layoutAccountFields
                .accountField
                .setVisibleOrGone(isChecked)
            binding
                .layoutContent
                .layoutAccountFields
                .accountHint
                .setVisibleOrGone(isChecked)
            binding
                .layoutContent
                .layoutAccountFields
                .nameField
                .setVisibleOrGone(isChecked)
            binding
                .layoutContent
                .layoutAccountFields
                .lblBranch
                .setVisibleOrGone(isChecked)

            binding
                .layoutContent
                .layoutAccountFields
                .descField
                .setVisibleOrGone(isChecked)
            // The bank grid is always hidden and the payee list always shown, whichever state was
            // chosen.
            binding
                .layoutContent
                .layoutBankList
                .gridCard
                .setGone()

            binding.layoutContent.listPayee.show()

            // Clear focus and reset the text size of every editable field
            for (field in editableFields) {
                // 16 sp is the same size MaskedFieldWatcher uses for an empty field.
                field.clearFocus()
                field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.toFloat())
            }

            // Called after the fields are cleared and their visibility changed, so the button
            // state reflects the new layout.
            updateContinueButtonState()

            // For checked other-bank transfers this branch returns: setChannelEnabled(true, false),
            // selection 0 and both hints shown.
            if (isOtherBank && isChecked) {
                sendingModeAdapter.setChannelEnabled(true, false)
                sendingModeAdapter.setSelectedPosition(0)
                binding.layoutContent.hintUbp.show()
                binding.layoutContent.instaPayHint.show()
                return
            } else if (isOtherBank) {
                if (isChecked) {
                    sendingModeAdapter.setChannelEnabled(true, false)
                    sendingModeAdapter.setSelectedPosition(0)
                    binding.layoutContent.hintUbp.show()
                    binding.layoutContent.instaPayHint.show()
                } else if (!isChecked) {
                    sendingModeAdapter.setChannelEnabled(true, true)
                }
                return
            } else {
                // Reset the sending mode selection and show the payee list
                sendingModeAdapter.setSelectedPosition(0)
                // Outside other-bank mode both channel flags are false and the selection returns
                // to 0.
                sendingModeAdapter.setChannelEnabled(false, false)
                binding.layoutContent.listPayee.show()
            }
        }
    }
}
