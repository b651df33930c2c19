/*
 * Runs after ObveTraFragment's multiple-permission request. If any permission is denied, it only
 * shows a toast. Otherwise the Bluetooth adapter's state decides between opening
 * TransferInfoFragment and asking the user to turn Bluetooth on.
 */
package app.ui5

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback

class BluetoothPermissionCallback(val fragment: ObveTraFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        if (permissions.any { !it.value }) {
            Toast.makeText(fragment.requireContext(), StringLookup.StringTable.lookup(11372), Toast.LENGTH_SHORT).show()
        } else if (fragment.requireContext().getSystemService(BluetoothManager::class.java)?.adapter != null) {
            val bluetoothAdapter = fragment.requireContext().getSystemService(BluetoothManager::class.java)?.adapter
            if (bluetoothAdapter?.isEnabled == true) {
                val transferInfoFragment = TransferInfoFragment()
                fragment.addFragment(transferInfoFragment)
            } else {
                val enableBtIntent = Intent(StringLookup.StringTable.lookup(11374))
                fragment.enableBluetoothLauncher.launch(enableBtIntent)
            }
        }
    }
}
