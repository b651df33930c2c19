package app.di.component;

import android.app.Application;

/**
 * The application the application component is made for.
 */
public final class ComponentFactory {
    public final Application application;

    public ComponentFactory(Application application) {
        this.application = application;
    }
}
