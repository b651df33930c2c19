package app.di.component;

import android.app.Application;

/**
 * The application the crash handler restarts activities in.
 */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
