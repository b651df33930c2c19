/*
 * Dexter multi-permission listener: it runs the given callback only when every requested
 * permission is granted, and otherwise shows a toast.
 */
package app.auth

import android.content.Context
import app.strings.StringTable
import app.ui4.ToastFactory
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionGrantListener(val grantedCallback: () -> Any?, val context: Context) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(list: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Continuing lets the system prompt appear with no custom rationale. A null token does
        // nothing.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // The callback's return value is ignored.
            grantedCallback()
        } else {
            ToastFactory.makeToast(context, StringTable.lookup(38263)!!).show()
        }
    }
}
