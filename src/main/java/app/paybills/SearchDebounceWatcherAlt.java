/*
 * Text watcher that debounces edits by posting message 100 to a handler 200 ms after the last
 * change. The handler decides what message 100 does.
 */
package app.paybills;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public final class SearchDebounceWatcherAlt implements TextWatcher {

    public final Handler handler;

    public SearchDebounceWatcherAlt(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Restart the debounce: drop any pending message and post it again after 200 ms
        handler.removeMessages(100);
        // For example, edits at 0, 100 and 150 ms deliver one message at 350 ms, because each edit
        // cancels the message still pending.
        handler.sendEmptyMessageDelayed(100, 200L);
    }
}
