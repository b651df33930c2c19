package app.qrscan

import androidx.activity.result.ActivityResultCallback

/**
 * The scanner screen's camera-permission result: once granted, the scanner starts the way the
 * Dexter check starts it.
 */
class PermissionGrantListener(private val fragment: QrScanFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            ScannerStartAction(fragment, 0).invoke()
        }
    }
}
