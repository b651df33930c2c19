/*
 * Launches CaptureSelfieActivity from AccountStep5Fragment with the fragment's validation data.
 * The fragment's entryPoint is compared with two string-table entries. The matching entry is
 * forwarded as the fileName extra. An entryPoint matching neither leaves the click without effect.
 */
package app.accountform

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity

class SelfieClickListener(
    val fragment: AccountStep5Fragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val entryPoint = fragment.entryPoint
        // The looked-up value is both the comparison target and the fileName handed to the capture
        // screen.
        val firstEntry = StringLookup.StringTable.lookup(9252)
        if (entryPoint == firstEntry) {
            val intent = Intent(fragment.activity, CaptureSelfieActivity::class.java)
            val extrasSpec = CaptureSelfieActivity.CaptureSelfieExtras
            val extras = intent.extras ?: Bundle()
            // Holder properties are assigned while currentBundle points at extras; finally resets
            // it to null even if an assignment throws.
            try {
                extrasSpec.currentBundle = extras
                extrasSpec.validationData = fragment.validationData
                extrasSpec.fileName = firstEntry
            } finally {
                extrasSpec.currentBundle = null
            }
            intent.replaceExtras(extras)
            fragment.startActivity(intent)
        } else {
            val secondEntry = StringLookup.StringTable.lookup(9253)
            // Only reached when the first entry did not match; if this one fails too, no activity
            // starts.
            if (entryPoint == secondEntry) {
                val intent = Intent(fragment.activity, CaptureSelfieActivity::class.java)
                val extrasSpec = CaptureSelfieActivity.CaptureSelfieExtras
                val extras = intent.extras ?: Bundle()
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.validationData = fragment.validationData
                    extrasSpec.fileName = secondEntry
                } finally {
                    extrasSpec.currentBundle = null
                }
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
            }
        }
    }
}
