package app.bindings;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.di.component.ViewModelModule;

/**
 * The view models the graph builds, by class: a view model is in it when the graph can call one
 * of its constructors, and its provider builds a new one through that constructor.
 */
public final class ViewModelKeyMap {
    public boolean containsKey(Object type) {
        return type instanceof Class
                && ViewModel.class.isAssignableFrom((Class<?>) type)
                && ViewModelModule.constructorOf((Class<?>) type) != null;
    }

    public Provider<Object> get(Object type) {
        if (!containsKey(type)) {
            return null;
        }
        Class<?> modelClass = (Class<?>) type;
        return () -> ViewModelModule.build(modelClass);
    }
}
