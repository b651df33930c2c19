/*
 * Reads an ObveTraContentData from the launching intent through the shared ObveTraArgs holder,
 * inflates the transfer layout and places a TransferFragment in its container after handing that
 * data to TransferFragment. The holder is bound to the extras only while the value is read, then
 * unbound in a finally block. Each time the window regains focus while a visible
 * ProximityScanFragment fills the container, the activity checks the Bluetooth state. It shows a
 * toast, asks the system to enable Bluetooth, or clears the fragment's scanning flag.
 */
package com.garvanix.android.ui.device_transfer.unregistered

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import app.context.AppContextProvider
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData
import elmevo.InjectableActivity
import elmevo.ProximityScanFragment
import elmevo.TransferFragment
import strings.StringLookup
import app.ui4.ToastFactory
import views.ViewFinder as ViewLookup

class UnregisteredObveTraActivity : InjectableActivity() {
    object ObveTraArgs : BundleHolder() {
        var contentData: ObveTraContentData by BundleDefaultProperty(ObveTraContentData())
    }

    /**
     * Assigned in onCreate before any other use, so it is set by the time the fragment transaction
     * runs.
     */
    private lateinit var contentData: ObveTraContentData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras can only be read while the holder is bound to the intent's bundle
        val args = ObveTraArgs
        try {
            args.isReading = true
            // With no extras an empty bundle is bound, so contentData falls back to a default
            // ObveTraContentData().
            args.bundle = intent.extras ?: Bundle()
            contentData = args.contentData
        } finally {
            args.bundle = null
            args.isReading = false
        }
        val view: View = layoutInflater.inflate(R.layout.activity_unregistered_device_transfer, null, false)
        // Fails fast with a NullPointerException whose message ends with the container's resource
        // name, so the fragment transaction below never targets an absent view.
        if (ViewLookup.findChildViewById<FragmentContainerView>(R.id.container, view) == null) {
            val resourceName = view.resources.getResourceName(R.id.container)
            throw NullPointerException(StringLookup.get(33641) + resourceName)
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        setContentView(view as ConstraintLayout)

        supportFragmentManager.commit {
            val data = contentData
            val fragment = TransferFragment()
            // The data is set on TransferFragment itself rather than on this instance, so it is in
            // place before the fragment is added.
            TransferFragment.contentData = data
            replace(R.id.container, fragment)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Only a focus gain goes further, for example when the system Bluetooth dialog closes and
        // focus returns.
        if (!hasFocus) return
        if (fragment is ProximityScanFragment) {
            if (fragment.isVisible) {
                val bluetoothManager = getSystemService(BluetoothManager::class.java)
                val bluetoothAdapter = bluetoothManager?.adapter
                // A missing BluetoothManager or adapter counts as disabled, which leads to the
                // enable request below.
                val isBluetoothEnabled = bluetoothAdapter?.isEnabled ?: false
                if (!fragment.scanning) {
                    if (isBluetoothEnabled) {
                        ToastFactory.makeToast(
                            fragment.context ?: AppContextProvider.appContext(),
                            "You can start scanning now",
                        ).show()
                    } else {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        fragment.enableBluetoothLauncher.launch(enableBtIntent)
                    }
                } else {
                    // While a scan is flagged as running, a focus gain only resets the flag, with
                    // no toast or request.
                    fragment.scanning = false
                }
            }
        } else {
            // Reached when the container holds no fragment or one of another type; it only prints
            // to standard output.
            println("🚨 Fragment is NOT visible.")
        }
    }
}
