/*
 * Click handler that moves the add-payee screen between its bank selection states and then clears
 * the form. The first block picks one of three cases from view visibility. If a bank is selected,
 * it goes back to the select-bank prompt. If the full list is closed, it hides the dropdown and
 * queues a scroll to the top. If the full list is open, it collapses it and reloads the unfiltered
 * cached banks into both adapters. The second block hides the extra views, refills the inputs and
 * the save button from the string table, and restores text colors, backgrounds and enabled state.
 */
package app.payees.add

import android.view.View
import app.auth.CrashReporter
import app.codec4.ImageLoader
import app.strings.StringTable
import app.util.ViewUtils
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * OnClickListener in [ManageSavedPayeesAddActivityV2] that switches between
 * the bank selection states and then resets the form fields.
 */
class SaveClickListener(
    private val activity: ManageSavedPayeesAddActivityV2
) : View.OnClickListener {

    override fun onClick(v: View) {
        try {
            activity.hideKeyboard()

            val binding = activity.binding
            val contentBinding = binding.content

            if (ViewUtils.isVisible(contentBinding.selectedBankView)) {
                // Reset to bank selection
                contentBinding.selectedBankText.setText(activity.getString(R.string.text_select_bank))
                ViewUtils.show(contentBinding.fullBankList)
                ViewUtils.show(contentBinding.sendingModeView)
                ViewUtils.setGone(contentBinding.selectedBankView)
                // Sets the sending mode adapter's selected position to -1, which is outside any
                // list index, before resetLayout runs.
                activity.sendingModeAdapter.setSelectedPosition(-1)
                activity.resetLayout()
            } else if (!ViewUtils.isVisible(contentBinding.fullBankList)) {
                // Hide the dropdown and scroll to the top
                ViewUtils.setGone(contentBinding.bankDropdown)
                // The scroll is posted rather than run here, so it happens after this click
                // handler returns.
                activity.binding.scrollView.post(ScrollToTopPostTask(activity))
            } else {
                // Hide the bank lists, show the placeholder logo and reload all banks
                ViewUtils.setGone(contentBinding.bankDropdown)
                ViewUtils.setGone(contentBinding.fullBankList)
                ViewUtils.setGone(contentBinding.sendingModeView)
                ImageLoader.loadResourceId(contentBinding.bankLogo, R.drawable.ic_bank_placeholder_for_payees)
                contentBinding.bankLogo.setBackgroundResource(R.drawable.razzle_dazzle_saved_payees_bank_image_background_one)

                // Passing the whole cached list undoes any filtering done by BankSearchHandler.
                activity.bankListAdapter.setBanks(activity.cachedBanks)
                activity.compactBankAdapter.setBanks(activity.cachedBanks)
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
            // Returning here skips the form reset below, so a failure while switching states
            // leaves the fields as they were.
            return
        }

        // Reset the form fields
        try {
            val binding = activity.binding
            ViewUtils.setGone(binding.content.feeInfo)
            ViewUtils.setGone(binding.content.noteView)
            ViewUtils.setGone(binding.content.hintView)
            ViewUtils.setGone(binding.stickyButton)

            // All four inputs get string table entry 17200. Only accountNameInput and
            // accountNumberInput are re-enabled below; nicknameInput's enabled state is left
            // unchanged.
            binding.formBinding.bankSearchInput.setText(StringTable.getString(17200))
            binding.formBinding.accountNameInput.setText(StringTable.getString(17200))
            binding.formBinding.accountNumberInput.setText(StringTable.getString(17200))
            binding.formBinding.nicknameInput.setText(StringTable.getString(17200))
            binding.formBinding.accountNameInput.setTextColor(activity.getColor(R.color.text_on_surface))
            binding.formBinding.accountNumberInput.setTextColor(activity.getColor(R.color.text_on_surface))
            binding.formBinding.nicknameInput.setTextColor(activity.getColor(R.color.text_on_surface))
            binding.formBinding.accountNameInput.setBackgroundResource(R.drawable.edittext_active_white)
            binding.formBinding.accountNumberInput.setBackgroundResource(R.drawable.edittext_active_white)
            binding.formBinding.nicknameInput.setBackgroundResource(R.drawable.edittext_active_white)
            binding.formBinding.accountNumberInput.isEnabled = true
            binding.formBinding.accountNameInput.isEnabled = true

            binding.saveButton.setText(StringTable.getString(17205))
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }
}
