/*
 * Opens the QR scanner on click. The fragment's isOtherBank flag is cleared, QRScanActivity is
 * started with the fragment's activity as context, and then false is written through
 * PreferenceWriter into the AccountPrefs store under a key built by PreferenceStore.keyFor.
 */
package app.transfer

import android.content.Intent
import android.view.View
import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import storage.PreferenceStore
import app.strings.StringLookup
import com.garvanix.android.ui.qr_scan.QRScanActivity

/** Launches the QR scanner after clearing `isOtherBank` and storing `false` in the preferences. */
class QrScanClickListener(
    private val fragment: FundTransferFragment,
) :
    View.OnClickListener { override fun onClick(v: View?) {
    fragment.apply {
        isOtherBank = false
        val intent =
            Intent(
                this.activity,
                QRScanActivity::class.java,
            )
        startActivity(intent)
        val store = AccountPrefs.prefs
        PreferenceWriter.putBoolean(
            false,
            store,
            store.preferences.edit(),
            PreferenceStore.keyFor(StringLookup.get(35704)),
        )
    }
} }
