/*
 * Handles a multi-permission result for a ProximityScanFragment. Any denied permission shows a
 * toast and stops. A missing adapter stops silently. A disabled adapter stops the camera preview
 * and launches the fragment's enable-Bluetooth launcher. Otherwise a BLE scan starts with the
 * fragment's filter, settings and callback when the SDK check allows it.
 */
package elmevo

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.PermissionChecker
import hhk.g_2.a

class BluetoothPermissionCallback(val fragment: ProximityScanFragment) : ActivityResultCallback<Map<String, Boolean>>{
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        var deniedPermission: String? = null
        // Only the first denied entry is kept, because one denial is enough to abort.
        for ((permission, isGranted) in permissions) {
            if (!isGranted) {
                deniedPermission = permission
                break
            }
        }
        if (deniedPermission != null) {
            Toast.makeText(
                fragment.requireActivity(),
                a(12258),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Ensure Bluetooth adapter exists and Bluetooth is enabled
        if (fragment.requireActivity().getSystemService(BluetoothManager::class.java)?.adapter == null) {
            return
        }
        val bluetoothAdapter = fragment.requireActivity().getSystemService(BluetoothManager::class.java)?.adapter
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            fragment.stopCameraPreview()
            val intent = Intent(a(12262))
            fragment.enableBluetoothLauncher.launch(intent)
            return
        }

        // Below API level S this check is skipped and perm is true; from S on, the permission
        // string passed here must already be granted.
        val perm = (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PermissionChecker.checkSelfPermission(
            fragment.requireActivity(),
            a(12260)
        ) == PackageManager.PERMISSION_GRANTED)

        if ( perm ) {
            val scanner: BluetoothLeScanner? = fragment.bluetoothLeScanner
            // When the fragment has no scanner, startScan is skipped without error, but the
            // scanning message is still printed.
            scanner?.startScan(
                listOf(fragment.scanFilter), fragment.scanSettings,
                fragment.scanCallback
            )
            println("🔍 Scanning for BLE devices...")
        } else {
            val msg = a(12261)
            println(msg)
        }
    }
}
