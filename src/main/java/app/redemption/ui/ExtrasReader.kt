package app.redemption.ui

import androidx.lifecycle.Observer
import app.auth.ErrorDialogManager
import com.garvanix.android.models.Event

/**
 * The redemption screen's error observer: each message not yet handled opens the default error
 * dialog, as the product screens' error callback does.
 */
class ExtrasReader : Observer<Event<String>> {
    override fun onChanged(value: Event<String>) {
        value.contentIfNotHandled?.let { ErrorDialogManager.showErrorDialogWithDefaults(message = it) }
    }
}
