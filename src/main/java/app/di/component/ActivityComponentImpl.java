package app.di.component;

import android.app.Activity;

import app.confirm.ConfirmCallback;
import app.di2.ViewModelFactories;
import app.di3.CreationExtrasHolder;
import app.di3.FragmentComponentManager;

/**
 * An activity's component, made from the application component. It gives the activity's and its
 * fragments' view-model factories the view models the graph builds, and builds its fragments'
 * components.
 */
public final class ActivityComponentImpl implements ViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentEntryPoint {
    public final ServiceModule app;
    public final Activity activity;
    public final CreationExtrasHolder extrasHolder;

    public ActivityComponentImpl(ServiceModule app, Activity activity, CreationExtrasHolder extrasHolder) {
        this.app = app;
        this.activity = activity;
        this.extrasHolder = extrasHolder;
    }

    public ViewModelFactories.ComponentHolder createSettings() {
        return new ViewModelFactories.ComponentHolder(ViewModelModule.getBindings(), new SheetArgs(app, extrasHolder));
    }

    @Override
    public ViewModelFactories.ComponentHolder getComponents() {
        return createSettings();
    }

    @Override
    public ConfirmCallback getBuilder() {
        return new ConfirmCallback(this);
    }
}
