package app.ui5

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback

/**
 * A single denied permission shows a toast. If the device has no Bluetooth adapter, nothing
 * happens at all.
 */
class BluetoothPermissionCallback(val fragment: ObveTraFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val f = fragment
        if (permissions.any { !it.value }) {
            Toast.makeText(f.requireContext(), StringLookup.StringTable.lookup(11372), Toast.LENGTH_SHORT).show()
        } else if (f.requireContext().getSystemService(BluetoothManager::class.java)?.adapter != null) {
            val bluetoothAdapter = f.requireContext().getSystemService(BluetoothManager::class.java)?.adapter
            // An enabled adapter goes straight to transfer info. Otherwise the system enable
            // prompt opens and reports to enableBluetoothLauncher.
            if (bluetoothAdapter?.isEnabled == true) {
                val transferInfoFragment = TransferInfoFragment()
                f.addFragment(transferInfoFragment)
            } else {
                val enableBtIntent = Intent(StringLookup.StringTable.lookup(11374))
                f.enableBluetoothLauncher.launch(enableBtIntent)
            }
        }
    }
}
