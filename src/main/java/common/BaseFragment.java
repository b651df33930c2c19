package common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.ui3.ReplaceableFragment;

/**
 * Wraps the fragment context and injects once on attach. The screens' injection bases
 * (DirectInvestmentFragment's and the others that extend this) share it.
 */
public abstract class BaseFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads run this; the flag ensures injection happens only once.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // Throws if an existing wrapper wraps a different activity than the attaching one. A
        // fragment without a wrapper passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity, StringLookup.StringTable.get(15018));
        initContextWrapper();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so exactly one manager is created across
        // threads.
        if (generatedComponentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and contextReady is false. Otherwise the wrapper
        // is created if missing and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Created once; later base-context changes do not replace it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // Records whether the base context is injected, so getContext can keep returning the
            // wrapper after the base context is cleared.
            contextReady = ContextUtils.isInjectedContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a new wrapper so views inflated here see the fragment-aware
        // context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
