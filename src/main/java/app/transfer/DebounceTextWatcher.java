/*
 * Debounces typing. Each text change removes any pending message 100 from the handler and queues a
 * new one 200 ms later. Changes at 0, 150 and 300 ms therefore deliver a single message, at 500
 * ms.
 */
package app.transfer;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public final class DebounceTextWatcher implements TextWatcher {
    public final Handler handler;

    public DebounceTextWatcher(Handler handler) {
        this.handler = handler;
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 200);
    }
    @Override public final void afterTextChanged(Editable s) {}
}
