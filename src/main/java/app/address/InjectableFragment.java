package app.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dalrivo.Preconditions;
import app.ui3.ReplaceableFragment;

/**
 * Fragment base that creates its component lazily and hands out a wrapped context.
 */
public abstract class InjectableFragment extends ReplaceableFragment implements app.components.GeneratedComponentOwner {
    /**
     * Created on the first attach and never cleared here. getContext and injectIfNeeded both
     * depend on this staying non-null once set.
     */
    public app.di3.LayoutInflaterContextWrapper componentContext;
    public boolean contextInjected;

    /**
     * The field is volatile so the unlocked check in generatedComponent() sees a fully built instance. With the
     * locked second check, each fragment gets at most one.
     */
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * AndroidX calls onAttach(Activity) from within onAttach(Context), so both overrides run; this
     * flag keeps the lookup to one run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super, so super.getContext() is already the host context when the
        // wrapper is built.
        injectIfNeeded();
        
        // One-time component lookup for this fragment
        if (!injected) {
            injected = true;
            // injected is set before the casts, so if one throws, a later attach skips the lookup.
            // A type mismatch throws ClassCastException, and a null component throws in
            // getClass().
            Object injector = generatedComponent();
            BranchDialog dialog = (BranchDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or app.di3.FragmentComponentManager.c of the wrapper is this very
        // activity.
        Preconditions.checkState(
            componentContext == null || app.di3.FragmentComponentManager.unwrapActivityContext(componentContext) == activity,
            StringLookup.StringTable.get(5341)
        );
        injectIfNeeded();
        
        // One-time component lookup for this fragment
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            BranchDialog dialog = (BranchDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Once contextInjected is true, the stored wrapper is returned even while detached.
        // Otherwise an unattached fragment gets null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext =
                new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            contextInjected = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This is a fresh wrapper per call, so inflated views see the wrapper, not the plain host
        // context.
        return inflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(this,
            super.getDefaultViewModelProviderFactory());
    }
}
