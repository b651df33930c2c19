package app.callbacks5

import android.text.TextWatcher

/**
 * A TextWatcher for fields that only act once the text has changed: NominateCredentialsFragment's
 * username, password and confirm-password watchers override afterTextChanged alone.
 */
abstract class TextWatcheredit : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
