package com.garvanix.android.ui.device_transfer.unregistered

import android.Manifest
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.widget.Button
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import elmevo.ProximityScanFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Device transfer on the new phone: Scan, with Bluetooth on and its permissions granted, opens the QR scan step in the screen's container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class DeviceTransferScanTest {

    @Test
    fun scanOpensTheQrScanStep() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        val screen = Robolectric.buildActivity(UnregisteredObveTraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        screen.findViewById<Button>(R.id.btnScan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.id_07c6) is ProximityScanFragment)
    }
}
