/*
 * Handles the result of the Bluetooth permission request that TransferInfoFragment launches. When
 * every permission was granted it looks up the Bluetooth adapter and either opens
 * AdvertiseFragment straight away or asks the system to turn Bluetooth on; otherwise it shows a
 * short toast.
 */
package app.ui5

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback

class BluetoothPermissionCallback2(
    val fragment: TransferInfoFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        // all returns true for an empty map, so an empty result takes the granted path.
        if (permissions.all { it.value }) {
            val bluetoothAdapter: BluetoothAdapter? = fragment.requireContext()
                .getSystemService(BluetoothManager::class.java)
                ?.adapter

            // A device with no Bluetooth adapter gets neither a screen nor a message.
            if (bluetoothAdapter != null) {
                val bluetoothManager = fragment.requireContext().getSystemService(BluetoothManager::class.java)
                val adapter = bluetoothManager?.adapter
                if (adapter != null && adapter.isEnabled) {
                    fragment.addFragmentWithTag(AdvertiseFragment().apply {
                        sessionId = null
                    }, hhk.g_2.a(11218))
                } else {
                    // When Bluetooth is off, enableBluetoothLauncher takes over, and
                    // AdvertiseFragment opens only if the user returns RESULT_OK.
                    fragment.enableBluetoothLauncher.launch(
                        Intent(hhk.g_2.a(11219))
                    )
                }
            }
        } else {
            Toast.makeText(fragment.requireContext(), hhk.g_2.a(11216), Toast.LENGTH_SHORT).show()
        }
    }
}
