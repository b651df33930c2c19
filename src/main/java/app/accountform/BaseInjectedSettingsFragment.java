/*
 * Gives IdPhotoFragment a lazily created FragmentComponentManager and a
 * LayoutInflaterContextWrapper around the base context, returned by getContext. Inflaters are
 * cloned around a fresh wrapper. The shared injected flag lets only the first onAttach overload to
 * run execute the one-time block. The Activity overload also rejects an attach whose activity
 * differs from the existing wrapper's.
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

public abstract class BaseInjectedSettingsFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFixed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecking inside the lock means concurrent first callers create one manager,
                // not two; the volatile field lets subsequent calls bypass the lock.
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
        // This body executes once, so contextFixed reflects the base context at the first call and
        // the wrapper is kept after detach.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextFixed = ContextUtils.isFixedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextFixed is only true when a wrapper exists, so with a null base context the old
        // wrapper is returned unless contextFixed is false.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call wraps the base inflater, so views inflated through the clone get
        // the wrapped context.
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
            IdPhotoFragment fragment = (IdPhotoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesParent = true;
        // The first attach has no wrapper and passes. If the wrapper was built on activity A and
        // the fragment is then attached to activity B, unwrapping yields A, which differs from B,
        // so the check fails.
        if (componentContext != null && FragmentComponentManager.unwrapActivityContext(componentContext) != activity) {
            matchesParent = false;
        }
        // This is placed before initializeComponentContext because a wrapper freshly built from
        // this activity would always match.
        Preconditions.checkState(matchesParent, StringTable.get(8635));
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            IdPhotoFragment fragment = (IdPhotoFragment) this;
            component.getClass();
        }
    }
}
