/*
 * On click, opens the account selection dialog for the mobile entry's number, with the fragment's
 * pending value as the reference. It then writes two encoded preference entries, one under a fixed
 * key and one under the fragment's link value.
 */
package app.mps.actions

import android.view.View
import app.mps.select.MpsAccountSelectFragment
import app.session.AccountPrefs
import app.session.PreferenceWriter
import storage.PreferenceStore
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class MobileDialogAction(
    private val mobileData: MPSData,
    private val fragment: MPSFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A null mobile entry interpolates to the text "null", and that text is passed on as the
        // recipient.
        val mobileNumber = "${mobileData.mobile?.value}"
        val referenceNumber = fragment.pendingValue
        val dialogFragment = MpsAccountSelectFragment().apply {
            senderName = hhk.g_2.a(23306)
            recipientName = mobileNumber
            this.referenceNumber = referenceNumber
            userData = null
        }

        // show only schedules the fragment transaction, so the preference writes below run at
        // once, before any choice is made in the dialog.
        dialogFragment.show(fragment.parentFragmentManager, dialogFragment.tag)
        val prefs = AccountPrefs.prefs
        val editor = prefs.sharedPreferences.edit()
        val encoded = PreferenceStore.encode(hhk.g_2.a(23308))
        PreferenceWriter.write(prefs, hhk.g_2.a(23309), editor, encoded)
        val linkValue = fragment.linkValue
        val linkPrefs = AccountPrefs.prefs
        PreferenceWriter.write(
            linkPrefs,
            linkValue,
            linkPrefs.sharedPreferences.edit(),
            PreferenceStore.encode(hhk.g_2.a(23311))
        )
    }
}
