/*
 * Back-press callback that, while enabled, consumes back presses and does nothing; the constructor
 * flag sets its starting enabled state.
 */
package app.share.base;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedNoOp extends OnBackPressedCallback {
    public BackPressedNoOp(boolean z) {
        super(z);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
