/*
 * Dismisses the fragment's branch dialog, then asks Dexter for one runtime permission, handing
 * grants to a GrantedAction for this fragment and request errors to PermissionErrorListener.
 */
package app.otp3

import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import com.karumi.dexter.Dexter
import permissions.GrantedAction

class PermissionRequestAction(private val fragment: OtpDialogFragment): () -> Unit {
    override fun invoke() {
        fragment.branchDialog.dismiss()

        val mContext = fragment.requireContext()
        val granted = GrantedAction(fragment, 1)
        Dexter.withContext(mContext)
            .withPermissions(arrayListOf(StringLookup.StringTable.get(6271)))
            .withListener(PermissionGrantListener(granted, mContext))
            .withErrorListener(PermissionErrorListener(mContext))
            .onSameThread()
            .check()
    }
}
