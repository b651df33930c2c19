/*
 * Base fragment that wraps its context in a LayoutInflaterContextWrapper, lazily creates one
 * FragmentComponentManager and injects once on attach. Both onAttach overloads build the wrapper
 * before injecting, and the injected flag keeps injection to a single run. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so callers and inflated views see the
 * component-aware context.
 */
package app.creditcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;
import text.StringPool;

public abstract class InjectedFragment extends ReplaceableFragment implements app.components.GeneratedComponentOwner {

    public app.di3.LayoutInflaterContextWrapper componentManager;

    public volatile app.di3.FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean contextReady;

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Object action = generatedComponent();
            CreditCardDetailFragment fragment = (CreditCardDetailFragment) this;
            action.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        app.di3.LayoutInflaterContextWrapper wrapper = componentManager;
        // Fails with the pooled message when an existing wrapper unwraps to a different activity,
        // so a fragment is never attached to a second activity with a stale wrapper.
        app.dalrivo.Preconditions.checkState(
                wrapper == null
                        || app.di3.FragmentComponentManager.unwrapActivityContext(wrapper) == activity, StringPool.get(21831));

        ensureComponentManager();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            CreditCardDetailFragment fragment = (CreditCardDetailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same double-checked creation as the activity base: the volatile field plus a
        // second check under componentLock give one manager per fragment.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is gone and contextReady is false. When contextReady
        // is true, the wrapper is returned even after the base context is null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The wrapper is built at most once. contextReady is computed from the base context at
        // that same moment and is never updated afterwards.
        if (componentManager == null) {
            componentManager = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            contextReady = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new app.di3.LayoutInflaterContextWrapper, so views inflated for this fragment get that
        // context.
        return inflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(inflater, this));
    }

}
