/*
 * Wraps a navigator as an AndroidTextBase action; calling run asks the navigator to leave the
 * screen currently shown.
 */
package app.factory;

import app.functions.AndroidTextBase;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class ExitScreenAction implements AndroidTextBase {
    public final Navigator navigator;

    public ExitScreenAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void run() {
        navigator.exitCurrentScreen();
    }
}
