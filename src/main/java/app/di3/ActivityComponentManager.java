package app.di3;

import android.app.Activity;
import android.app.Application;

import app.components.GeneratedComponentOwner;
import app.di.component.ActivityComponentImpl;
import app.di.component.AppComponent;

/**
 * Lazily builds an activity's component from the application's component, and keeps the
 * activity's view-model creation extras.
 */
public final class ActivityComponentManager implements GeneratedComponentOwner<Object> {
    public final Activity activity;
    public final CreationExtrasHolder extrasHolder = new CreationExtrasHolder();
    public final Object lock = new Object();
    public volatile ActivityComponentImpl component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    /** Returns the cached component, creating it on first access. */
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /** The application must own the application component the activity's is made from. */
    public final ActivityComponentImpl createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentOwner)) {
            throw new IllegalStateException("No application component in " + application.getClass());
        }
        AppComponent appComponent = (AppComponent) ((GeneratedComponentOwner<?>) application).generatedComponent();
        return appComponent.retainedComponentBuilder().activity(activity, extrasHolder);
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public final ActivityComponentImpl activityComponent() {
        return (ActivityComponentImpl) generatedComponent();
    }

    /** The activity's creation extras, under the names the activities ask for them by. */
    public final CreationExtrasHolder getExtrasHolder() {
        return extrasHolder;
    }

    public final CreationExtrasHolder extrasHolder() {
        return extrasHolder;
    }

    public final CreationExtrasHolder creationExtrasHolder() {
        return extrasHolder;
    }

    public final CreationExtrasHolder getCreationExtrasHolder() {
        return extrasHolder;
    }

    public final CreationExtrasHolder createExtrasHolder() {
        return extrasHolder;
    }

    public final CreationExtrasHolder getViewModelHolder() {
        return extrasHolder;
    }
}
