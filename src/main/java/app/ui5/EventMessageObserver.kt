package app.ui5

import androidx.lifecycle.Observer
import com.garvanix.android.models.Event

class EventMessageObserver(val fragment: AdvertiseFragment) : Observer<Event<String>> {
    override fun onChanged(event: Event<String>) {
        val f = fragment
        // Stores the event text as the QR content before reloading the QR image.
        f.qrContent = event.peekContent()
        f.loadQrImage(false)
    }
}
