/*
 * Back-press callback whose handler is empty, so while enabled a back press is consumed without
 * any action.
 */
package app.accounts.result;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackCallback extends OnBackPressedCallback {


    public NoOpBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {

    }
}
