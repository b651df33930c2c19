package app.csa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dalrivo.Preconditions;
import app.ui3.ReplaceableFragment;

/**
 * Injecting base of ProfileUpdateFragment, in the shape of the other screens' generated bases: a
 * lazily built component, a wrapped context and inflater, and one component lookup per attach.
 */
public abstract class BaseCameraBinding extends ReplaceableFragment implements app.components.GeneratedComponentOwner {
    public app.di3.LayoutInflaterContextWrapper componentContext;
    public boolean contextInjected;
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        lookUpComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built earlier must wrap this very activity.
        Preconditions.checkState(componentContext == null || app.di3.FragmentComponentManager.unwrapActivityContext(componentContext) == activity, StringLookup.StringTable.get(511));
        injectIfNeeded();
        lookUpComponent();
    }

    private void lookUpComponent() {
        if (!injected) {
            injected = true;
            // Only the types are checked: another subclass fails the cast.
            Object injector = generatedComponent();
            ProfileUpdateFragment fragment = (ProfileUpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            contextInjected = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(new app.di3.LayoutInflaterContextWrapper(original, this));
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
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
