package app.share.account

import com.garvanix.android.ui.share_account.ShareAccountFragment
import strings.StringTable

/** Resets the text of the amount field. */
internal class AmountFieldClearTask(
    private val fragment: ShareAccountFragment,
) : Runnable {

    override fun run() {
        // Replaces the amount text with a fixed table string.
        fragment.binding.mAmountEditText.setText(StringTable.getString(17157))
    }
}
