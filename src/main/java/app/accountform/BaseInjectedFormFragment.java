/*
 * Lazily creates a FragmentComponentManager and a LayoutInflaterContextWrapper for
 * BranchSelectFragment and serves that wrapper from getContext. Inflaters are cloned around a
 * newly built wrapper. Both onAttach overloads test and set the shared injected flag, so only the
 * first of them to run executes the one-time block. The Activity overload also checks that an
 * existing wrapper belongs to the same activity.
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

public abstract class BaseInjectedFormFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFixed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The repeated check under componentLock means that when two threads both pass the
                // outer null test, only the first creates a manager. volatile lets later reads
                // avoid the lock.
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
        // The wrapper and contextFixed are computed together exactly once. They are kept after
        // detach, so a later attach reuses the wrapper built on the first one.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextFixed = ContextUtils.isFixedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Because contextFixed is set only alongside the wrapper, a null base context with
        // contextFixed true returns the earlier wrapper rather than null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made per call around the base inflater, so views inflated by the clone
        // see the wrapped context.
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
            BranchSelectFragment fragment = (BranchSelectFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesParent = true;
        // The first attach has no wrapper, so matchesParent stays true. A wrapper from activity A
        // followed by an attach to activity B unwraps to A, which differs from B, so it turns
        // false.
        if (componentContext != null && FragmentComponentManager.unwrapActivityContext(componentContext) != activity) {
            matchesParent = false;
        }
        // This is checked before initializeComponentContext so it compares against the earlier
        // wrapper, not one just built from this activity.
        Preconditions.checkState(matchesParent, StringTable.get(7737));
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            BranchSelectFragment fragment = (BranchSelectFragment) this;
            component.getClass();
        }
    }
}
