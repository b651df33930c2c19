/*
 * Opens MAFESignatureActivity when the owner's flowSource matches one of two key strings. It
 * passes the owner's validationData, overseasBranches and listIdData, with the matched string as
 * the label.
 */
package app.forms

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity

class SignatureClickListener(private val owner: AccountSelfieFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val source = owner.flowSource
        val primarySource = hhk.g_2.a(23128)
        // The two branches differ only in the label they pass on; a flowSource matching neither
        // makes the click do nothing.
        if (source == primarySource) {
            val intent = Intent(owner.activity, MAFESignatureActivity::class.java)
            val extras = intent.extras ?: Bundle()
            // currentBundle points the argument holder at extras only for these assignments and is
            // reset in finally, even if one of them throws.
            MAFESignatureActivity.SignatureArgs.apply {
                try {
                    currentBundle = extras
                    validationData = owner.validationData
                    label = primarySource
                    overseasBranches = owner.overseasBranches
                    listIds = owner.listIdData
                } finally {
                    currentBundle = null
                }
            }
            // Intent.extras returns a copy, so the bundle filled above reaches the activity only
            // once it is installed here.
            intent.replaceExtras(extras)
            owner.startActivity(intent)
            return
        }
        val secondarySource = hhk.g_2.a(23129)
        if (source == secondarySource) {
            val intent = Intent(owner.activity, MAFESignatureActivity::class.java)
            val extras = intent.extras ?: Bundle()
            MAFESignatureActivity.SignatureArgs.apply {
                try {
                    currentBundle = extras
                    validationData = owner.validationData
                    label = secondarySource
                    overseasBranches = owner.overseasBranches
                    listIds = owner.listIdData
                } finally {
                    currentBundle = null
                }
            }
            intent.replaceExtras(extras)
            owner.startActivity(intent)
            return
        }
    }
}
