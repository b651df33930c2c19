package app.payee

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

/**
 * Debounces the payee search field: each change drops the pending message and posts message 100
 * again after 200 ms, carrying the current text as its obj, which the fragment's handler reads as
 * the query.
 */
class QueryDebounce(private val handler: Handler) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        handler.removeMessages(100)
        handler.sendMessageDelayed(handler.obtainMessage(100, s?.toString()), 200L)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
