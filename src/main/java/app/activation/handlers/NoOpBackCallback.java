package app.activation.handlers;

import androidx.activity.OnBackPressedCallback;

/**
 * Back callback that swallows back presses while enabled.
 */
public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback(boolean enabled) {
        // While enabled, back presses stop here and never reach the activity's default back
        // handling.
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        // Back presses are consumed without any action
    }
}
