package app.cop

import android.content.Context
import android.widget.Toast
import com.garvanix.android.R
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

/** Tells the user that the permission request itself failed, so nothing was granted. */
class PermissionErrorListener(private val context: Context) : PermissionRequestErrorListener {
    override fun onError(error: DexterError) {
        Toast.makeText(context, context.getString(R.string.permission_request_failed, error.name), Toast.LENGTH_SHORT).show()
    }
}
