/*
 * Drives the slide-to-confirm SeekBar in AdvertiseFragment. While the thumb moves it shows or
 * hides the value label. On release it either animates the bar back to zero, or at progress 100
 * with Bluetooth on it locks the slider, reads refNo from the decrypted QR content and starts the
 * delayed QR activation through the view model. With Bluetooth off it asks the system to enable
 * Bluetooth through the fragment's intentLauncher.
 */
package app.ui5

import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.widget.SeekBar
import androidx.lifecycle.viewModelScope
import app.creditcard.NoOpTouchListener
import app.transfer.viewmodel.ReferenceResolver
import app.transfer.viewmodel.delayedActivateQrAction
import app.util.setShownOrHidden
import app.util.show
import com.garvanix.android.R
import crypto.CipherHolder
import kotlinx.coroutines.launch

class ProgressSliderListener(
    val fragment: AdvertiseFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekBar?.let {
            // The label is shown for progress 0 to 10 and hidden above that. For example, 10 shows
            // it and 11 hides it.
            if (progress <= 10)
                fragment.binding.valueText.setShownOrHidden(true)
            else if (progress > 10)
                fragment.binding.valueText.setShownOrHidden(false)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Do nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.apply {
            // A release anywhere below 100 animates the bar back to 0 over 300 ms, so a partial
            // slide never confirms.
            if (progress < 100) {
                ObjectAnimator.ofInt(this, "progress", 0)
                    .setDuration(300)
                    .start()
            } else if (this.progress == 100 && this.progress == 100) {
                val bluetoothAdapter = fragment.requireContext()
                    .getSystemService(BluetoothManager::class.java)
                    ?.adapter

                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                    fragment.sessionId = null

                    fragment.wasPaused = true

                    ReferenceResolver.parseAll(CipherHolder.decrypt(fragment.qrContent))
                    // refNo is looked up in the resolved map after parseAll, so parsing must come
                    // first. A missing key turns into the text "null".
                    fragment.placeHolderText = ReferenceResolver.resolved["refNo"].toString()

                    fragment.binding.apply {
                        // This replaces the touch listener and the drawable once the slide has
                        // completed.
                        this.seekBar.setOnTouchListener(NoOpTouchListener())
                        this.seekBar.progressDrawable = fragment.requireContext().getDrawable(R.drawable.progress_drawable)
                        rightIcon.show()
                    }

                    fragment.viewModel.apply {
                        ReferenceResolver.parseAll(CipherHolder.decrypt(fragment.qrContent))
                        val refNo = ReferenceResolver.resolved["refNo"].toString()
                        // lastAction and checkingTransfer are set before the coroutine is
                        // launched, so they are already in place when delayedActivateQrAction
                        // runs.
                        lastAction = "ACTIVATE_QR"
                        checkingTransfer.value = true
                        viewModelScope.launch { delayedActivateQrAction(this@apply, refNo) }
                    }
                } else {
                    // No transfer action starts while Bluetooth is off. The user has to enable it
                    // and slide again.
                    fragment.intentLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        }
    }
}
