/*
 * Class initialization wraps a new CameraQuirksConsumer in an observer and registers it on the
 * settings holder's a field with the thread-provider executor; quirks has no initial value and is
 * written by that consumer.
 */
package app.camera.quirks;

import app.camera.config.CameraConfigSource;
import app.camera.threads.ThreadProvider;

import androidx.camera.core.impl.O0_2;
import androidx.camera.core.impl.Q0_2;

/**
 * Holds the current device quirks, rebuilt whenever the quirk settings change.
 */
public final class CameraQuirksHolder {

    public static volatile Q0_2 quirks;

    static {
        O0_2 settingsHolder = O0_2.c;
        CameraConfigSource executor = ThreadProvider.executor();
        CameraQuirksConsumer consumer = new CameraQuirksConsumer();
        O0_2.a_2 observer = new O0_2.a_2<>(consumer);
        settingsHolder.a.e(executor, observer);
    }
}
