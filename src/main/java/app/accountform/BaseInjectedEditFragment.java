/*
 * Gives AccountApplicationForm a lazily created FragmentComponentManager and a
 * LayoutInflaterContextWrapper around the base context, handed out by getContext.
 * onGetLayoutInflater clones the inflater around a new wrapper. The injected flag is shared by
 * both onAttach overloads, so the one-time block runs once per instance. Before that block, the
 * Activity overload rejects an attach to a different activity than the one the wrapper was built
 * on.
 */
package app.accountform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;
import app.components.GeneratedComponentOwner;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.di2.ViewModelFactories;
import app.util.ContextUtils;
import app.dalrivo.Preconditions;
import app.lookup.StringTable;

public abstract class BaseInjectedEditFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFixed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test inside the lock keeps concurrent first callers from
                // building two managers; volatile publishes the finished manager to threads that
                // skip the lock.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // This body runs only on the first call, so contextFixed reflects the base context at that
        // first call and the wrapper outlives any detach.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextFixed = ContextUtils.isFixedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null is returned only when the base context is null and no fixed context was recorded.
        // contextFixed implies a wrapper exists, so that wrapper is returned otherwise.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new LayoutInflaterContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Only the type casts remain of the injection step
            Object component = generatedComponent();
            // Throws ClassCastException if a subclass other than AccountApplicationForm reaches
            // this point.
            AccountApplicationForm fragment = (AccountApplicationForm) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesParent = true;
        // On the first attach componentContext is null and the test is skipped. If the wrapper was
        // built on activity A and the fragment is reattached to B, unwrapping gives A, A differs
        // from B, and the check fails.
        if (componentContext != null && FragmentComponentManager.unwrapActivityContext(componentContext) != activity) {
            matchesParent = false;
        }
        // This must come before initializeComponentContext, or a wrapper freshly built from this
        // activity would always match.
        Preconditions.checkState(matchesParent, StringTable.get(8207));
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            AccountApplicationForm fragment = (AccountApplicationForm) this;
            component.getClass();
        }
    }
}
