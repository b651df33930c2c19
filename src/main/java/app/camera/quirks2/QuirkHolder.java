/*
 * Holds the latest quirk list in a volatile static field; loading the class subscribes a
 * QuirkSettingsConsumer, run on the main-thread executor, which refills that field.
 */
package app.camera.quirks2;

import androidx.camera.core.impl.O0_2;
import androidx.camera.core.impl.Q0_2;

import camera.CameraConfigSource;

import threading.ThreadProvider;

public final class QuirkHolder {
    public static volatile Q0_2 quirks;

    static {
        O0_2 holder = O0_2.c;
        ThreadProvider executor = CameraConfigSource.mainThreadExecutor();
        QuirkSettingsConsumer consumer = new QuirkSettingsConsumer();
        O0_2.a_2 observer = new O0_2.a_2<>(consumer);
        holder.a.e(executor, observer);
    }
}
