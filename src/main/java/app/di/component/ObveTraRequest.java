package app.di.component;

import app.di2.ViewModelFactories;

/**
 * A fragment's component: it hands the fragment's view-model factory the components of the
 * activity it belongs to.
 */
public abstract class ObveTraRequest implements ViewModelFactories.FragmentEntryPoint {
    public abstract ViewModelFactories.ComponentHolder provide();

    @Override
    public final ViewModelFactories.ComponentHolder getComponents() {
        return provide();
    }
}
