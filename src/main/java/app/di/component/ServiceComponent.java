package app.di.component;

import app.bindings.ViewModelKeyMap;
import app.di2.ScopedViewModelFactory;
import app.di3.CreationExtrasHolder;
import app.fragment.StateHandles;

/**
 * The component one view model is built in: the graph's view-model providers, and no assisted
 * factories (the graph has none).
 */
public final class ServiceComponent implements ScopedViewModelFactory.ViewModelEntryPoint {
    public final ServiceModule app;
    public final CreationExtrasHolder extrasHolder;

    public ServiceComponent(ServiceModule app, CreationExtrasHolder extrasHolder) {
        this.app = app;
        this.extrasHolder = extrasHolder;
    }

    @Override
    public ViewModelKeyMap getBindings() {
        return ViewModelModule.getBindings();
    }

    @Override
    public StateHandles getStateHandles() {
        return new StateHandles();
    }
}
