/*
 * On click, opens the account selection dialog addressed to the email entry's value, with the
 * fragment's pending value as the reference. It then records two encoded preference entries: one
 * under a fixed key and one under the fragment's link value.
 */
package app.mps.actions

import android.view.View
import app.mps.select.MpsAccountSelectFragment
import app.session.AccountPrefs
import app.session.PreferenceWriter
import storage.PreferenceStore
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class EmailDialogAction(private val emailData: MPSData, private val fragment: MPSFragment) :
    (View) -> Unit {



    override fun invoke(view: View) {
        // The email value is used as recipient despite the variable name, and a null email yields
        // the text "null".
        val mobileNumber = "${emailData.email?.value}"
        val referenceNumber = fragment.pendingValue

        val dialogFragment = MpsAccountSelectFragment().apply {
            senderName = hhk.g_2.a(25737)
            recipientName = mobileNumber
            this.referenceNumber = referenceNumber
            userData = null
        }

        // show only schedules the fragment transaction, so the preference writes below run at
        // once, before any choice is made in the dialog.
        dialogFragment.show(fragment.parentFragmentManager, dialogFragment.tag)
        val prefs = AccountPrefs.prefs
        val editor = prefs.sharedPreferences.edit()
        val encoded = PreferenceStore.encode(hhk.g_2.a(25739))
        PreferenceWriter.write(prefs, hhk.g_2.a(25740), editor, encoded)
        val linkValue = fragment.linkValue
        val linkPrefs = AccountPrefs.prefs
        // Each write gets its own fresh editor from the same preference store.
        PreferenceWriter.write(
            linkPrefs,
            linkValue,
            linkPrefs.sharedPreferences.edit(),
            PreferenceStore.encode(hhk.g_2.a(25742))
        )
    }

}
