/*
 * Kind 0 recolors the UitfFragment's link text and calls showTncDisagree. Any other kind starts
 * MAFCaptureSelfieActivity from an OverseasStep5Fragment, but only when entryPoint equals one of
 * two looked-up strings; otherwise nothing happens. The extras are built by binding
 * CaptureSelfieArgs to a bundle, setting the fields, then unbinding. The filled bundle then
 * replaces the intent's extras. The two branches differ only in the string that is compared and
 * written as the selfie label.
 */
package app.ui.callbacks5

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.forms.OverseasStep5Fragment
import app.strings.StringLookup
import app.ui3.ReplaceableFragment
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity

class SelfieCaptureClickListener(
    val target: ReplaceableFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = target as UitfFragment
                owner.binding.linkText.setTextColor(owner.requireContext().getColor(2131100069))
                owner.showTncDisagree()
            }
            else -> {
                val owner = target as OverseasStep5Fragment
                val entry = owner.entryPoint
                if (entry == StringLookup.get(33563)) {
                    val intent = Intent(owner.activity, MAFCaptureSelfieActivity::class.java)
                    val args = MAFCaptureSelfieActivity.CaptureSelfieArgs
                    // A newly built Intent has no extras, so getExtras returns null here and a new
                    // Bundle is used.
                    var bundle = intent.extras
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    // Fields must be set only while the args object is bound to the bundle;
                    // binding first and unbinding in finally keeps that order.
                    try {
                        args.bindBundle(bundle)
                        args.validationData = owner.validationData
                        args.selfieLabelValue = StringLookup.get(33563)
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.overseasBranches = owner.overseasBranches
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.idTypes = owner.listIds
                    } finally {
                        // Unbinding runs even if a setter throws, so the shared CaptureSelfieArgs
                        // object does not stay bound to this bundle.
                        args.bindBundle(null)
                    }
                    // The filled bundle becomes the intent's full set of extras before the
                    // activity starts.
                    intent.replaceExtras(bundle)
                    owner.startActivity(intent)
                } else if (entry == StringLookup.get(33564)) {
                    val intent = Intent(owner.activity, MAFCaptureSelfieActivity::class.java)
                    val args = MAFCaptureSelfieActivity.CaptureSelfieArgs
                    var bundle = intent.extras
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    try {
                        args.bindBundle(bundle)
                        args.validationData = owner.validationData
                        args.selfieLabelValue = StringLookup.get(33564)
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.overseasBranches = owner.overseasBranches
                        MAFCaptureSelfieActivity.CaptureSelfieArgs.idTypes = owner.listIds
                    } finally {
                        args.bindBundle(null)
                    }
                    intent.replaceExtras(bundle)
                    owner.startActivity(intent)
                }
            }
        }
    }
}
