/*
 * Chooses, per view-model class, between a creator for classes found in the bound key map and a
 * fallback factory for every other class. Both create overloads apply the same membership test, so
 * the routing is the same with or without creation extras.
 */
package app.di2;

import app.bindings.ViewModelKeyMap;
import app.di.component.SheetArgs;
import app.fragment.StateHandles;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {

    // Creation-extras key for a function that builds the view model from its assisted factory.
    public static final CreationExtras.Key<Function1<Object, ViewModel>> EXTRAS_KEY = new CreationExtras.Key<Function1<Object, ViewModel>>() {};
    public final ViewModelKeyMap bindings;
    public final ViewModelProvider.Factory fallbackFactory;
    public final ViewModelCreator delegate;

    public ScopedViewModelFactory(ViewModelKeyMap viewModelKeys, ViewModelProvider.Factory factory, SheetArgs components) {
        this.bindings = viewModelKeys;
        this.fallbackFactory = factory;
        this.delegate = new ViewModelCreator(components);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Example: a class present in bindings goes to the ViewModelCreator, while an unlisted
        // class is built by the fallback, such as an activity's default factory.
        if (bindings.containsKey(modelClass)) {
            return delegate.create(modelClass, extras);
        } else {
            return fallbackFactory.create(modelClass, extras);
        }
    }

   @Override
public <T extends ViewModel> T create(Class<T> modelClass) {
    ViewModelProvider.Factory factory = this.bindings.containsKey(modelClass) ? this.delegate : this.fallbackFactory;
    return factory.create(modelClass);
}

    /**
     * Looked up by ViewModelCreator to read the bound view-model providers and the per-class
     * assisted entries.
     */
    public interface ViewModelEntryPoint {
        ViewModelKeyMap getBindings();
        StateHandles getStateHandles();
    }
}
