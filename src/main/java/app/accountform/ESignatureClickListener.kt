/*
 * Handles a click on SelfieStepFragment by launching ESignatureActivity with the fragment's
 * validation data. Which launch happens depends on fragment.source matching one of two
 * string-table entries. The matched entry is also passed on as the signature name. Any other
 * source leaves the click without effect.
 */
package app.accountform

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity

class ESignatureClickListener(
    val fragment: SelfieStepFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val source = fragment.source
        // The same looked-up value serves both as the comparison target and as the signatureName
        // extra.
        val firstSource = StringLookup.StringTable.lookup(38930)
        if (source == firstSource) {
            val intent = Intent(fragment.activity, ESignatureActivity::class.java)
            val extrasSpec = ESignatureActivity.ESignatureExtras
            val extras = intent.extras ?: Bundle()
            // currentBundle points at extras only while the holder's properties are assigned;
            // finally clears it even if an assignment throws.
            try {
                extrasSpec.currentBundle = extras
                extrasSpec.validationData = fragment.validationData
                extrasSpec.signatureName = firstSource
            } finally {
                extrasSpec.currentBundle = null
            }
            intent.replaceExtras(extras)
            fragment.startActivity(intent)
        } else {
            val secondSource = StringLookup.StringTable.lookup(38931)
            if (source == secondSource) {
                val intent = Intent(fragment.activity, ESignatureActivity::class.java)
                val extrasSpec = ESignatureActivity.ESignatureExtras
                val extras = intent.extras ?: Bundle()
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.validationData = fragment.validationData
                    extrasSpec.signatureName = secondSource
                } finally {
                    extrasSpec.currentBundle = null
                }
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
            }
        }
    }
}
