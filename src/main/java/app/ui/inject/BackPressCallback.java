/*
 * Back-press callback whose handler does nothing, so while enabled it absorbs back presses and the
 * default back action does not run.
 */
package app.ui.inject;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }

    public BackPressCallback(boolean defaultEnabled) {
        super(defaultEnabled);
    }
}
