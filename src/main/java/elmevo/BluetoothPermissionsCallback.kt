/*
 * Handles the answer to a multi-permission request for the transfer fragment. If any permission is
 * denied, it shows a toast and stops. Otherwise it looks up the Bluetooth adapter. If the adapter
 * is on, it opens the proximity scan dialog; if it is off, it launches the fragment's enable
 * launcher with an intent.
 */
package elmevo

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback

class BluetoothPermissionsCallback(private val fragment: TransferFragment): ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        // Handle each permission's result
        permissions.forEach { (_, isGranted) ->
            if (!isGranted) {
                Toast.makeText(fragment.requireContext(), hhk.g_2.a(17128), Toast.LENGTH_SHORT).show()
                // forEach is inline, so this return leaves onActivityResult itself, not just the
                // lambda. An empty map skips the loop and is treated as if every permission was
                // granted.
                return
            }
        }

        // All permissions granted
        val bluetoothManager = fragment.requireContext().getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter = bluetoothManager?.adapter

        // With no BluetoothManager or no adapter, the callback ends silently, with no toast or
        // dialog.
        if (bluetoothAdapter == null) return
        if (bluetoothAdapter.isEnabled) {
            val contentData = TransferFragment.contentData
            val scanFragment = ProximityScanFragment()
            // This is the same static hand-off as in the result-code callback: the content is set
            // on the companion before the dialog is shown.
            ProximityScanFragment.contentData = contentData
            fragment.showDialog(scanFragment)
        } else {
            val intent = Intent(hhk.g_2.a(17131))
            fragment.enableBluetoothLauncher.launch(intent)
        }
    }
}
