/*
 * Back-press callback that, while enabled, takes the back press and does nothing, so back has no
 * effect.
 */
package app.accounts.result;

import androidx.activity.OnBackPressedCallback;

public final class DisabledBackCallback extends OnBackPressedCallback {


    public DisabledBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {

    }
}
