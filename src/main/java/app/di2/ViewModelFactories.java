/*
 * Creates ScopedViewModelFactory instances for activities and fragments by reading a
 * ComponentHolder from an entry point on the owner. Each method pairs the holder's view-model key
 * map and SheetArgs with the given fallback factory. InjectableActivity supplies that fallback
 * from its superclass default.
 */
package app.di2;

import app.bindings.ViewModelKeyMap;
import app.di.component.SheetArgs;
import app.entry.EntryPointLookup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {

    /**
     * For an activity, the holder's viewModelComponent becomes the bindings checked per class, and
     * savedStateComponent becomes the arguments of the ViewModelCreator.
     */
    public static ScopedViewModelFactory forActivity(ComponentActivity componentActivity, ViewModelProvider.Factory factory) {
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) EntryPointLookup.find(ActivityEntryPoint.class, componentActivity);
        ComponentHolder componentHolder = activityEntryPoint.getComponents();
        // Fails fast on a missing delegate factory.
        factory.getClass();
        SheetArgs components = componentHolder.savedStateComponent;
        ViewModelKeyMap viewModelKeys = componentHolder.viewModelComponent;
        return new ScopedViewModelFactory(viewModelKeys, factory, components);
    }

    /**
     * Same steps as forActivity, but the entry point is looked up with the fragment as owner.
     */
    public static ScopedViewModelFactory forFragment(Fragment fragment, ViewModelProvider.Factory factory) {
        FragmentEntryPoint entryPoint = (FragmentEntryPoint) EntryPointLookup.find(FragmentEntryPoint.class, fragment);
        ComponentHolder componentHolder = entryPoint.getComponents();
        // Fails fast on a missing delegate factory.
        factory.getClass();
        SheetArgs components = componentHolder.savedStateComponent;
        ViewModelKeyMap viewModelKeys = componentHolder.viewModelComponent;
        return new ScopedViewModelFactory(viewModelKeys, factory, components);
    }

    public interface ActivityEntryPoint {
        ComponentHolder getComponents();
    }

    public interface FragmentEntryPoint {
        ComponentHolder getComponents();
    }

    /**
     * Pair of the view-model key map and the SheetArgs needed to build the factory. Both fields
     * are final.
     */
    public static final class ComponentHolder {

        public final ViewModelKeyMap viewModelComponent;
        public final SheetArgs savedStateComponent;

        public ComponentHolder(ViewModelKeyMap viewModelKeys, SheetArgs components) {
            this.viewModelComponent = viewModelKeys;
            this.savedStateComponent = components;
        }
    }
}
