/*
 * Debounces typing: each text change cancels any pending message 100 on the handler and posts a
 * new one 200 ms later, so the handler receives one message only after input pauses.
 */
package app.payees.add;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public final class SearchDebounceWatcher implements TextWatcher {
    public final Handler handler;

    public SearchDebounceWatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handler.removeMessages(100);
        // For keystrokes 50 ms apart, each one cancels the previous message, and the message
        // arrives 200 ms after the last keystroke.
        handler.sendEmptyMessageDelayed(100, 200L);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
