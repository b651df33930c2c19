package app.di3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.accessors.ActivityEntryPoints;
import app.di.component.ModuleHolder;
import app.di.component.SingletonComponentImpl;

/**
 * ViewModel factory for activities. Wraps the provided CreationExtras in a
 * CreationExtrasHolder and builds a BindingHolder from the activity's entry point.
 */
public final class ActivityViewModelFactory implements ViewModelProvider.Factory {

    public final ComponentActivity activity;

    public ActivityViewModelFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // A fresh holder per call, wrapping this call's extras.
        CreationExtrasHolder holder = new CreationExtrasHolder();
        holder.extras = extras;

        // The entry point is looked up from the activity on every create.
        BindingContainer.BuilderEntryPoint bindings =
                ActivityEntryPoints.get(activity, BindingContainer.BuilderEntryPoint.class);

        ModuleHolder moduleHolder = bindings.getModuleHolder();

        // Wrap the module in a component and pair it with the extras holder
        SingletonComponentImpl singleton = new SingletonComponentImpl(moduleHolder.module);
        // modelClass is ignored; a requested type that BindingHolder does not match fails with
        // ClassCastException where the caller assigns it.
        return (T) new BindingContainer.BindingHolder(singleton, holder);
    }
}
