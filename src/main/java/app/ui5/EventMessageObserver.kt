package app.ui5

import androidx.lifecycle.Observer
import com.garvanix.android.models.Event

class EventMessageObserver(val fragment: AdvertiseFragment) : Observer<Event<String>> {
    override fun onChanged(event: Event<String>) {
        // Stores the event text as the QR content before reloading the QR image.
        fragment.qrContent = event.peekContent()
        fragment.loadQrImage(false)
    }
}
