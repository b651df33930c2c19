/*
 * Lazily builds one FragmentComponentManager and one LayoutInflaterContextWrapper for
 * PersonalInfoFragment. getContext returns that wrapper, and each inflater is cloned around a
 * fresh one. The injected flag is shared by both onAttach overloads, so their one-time block runs
 * once per instance. The Activity overload first verifies that any earlier wrapper unwraps to the
 * same activity.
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

public abstract class BaseInjectedFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFixed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The recheck under componentLock stops two threads that both saw null from each
                // creating a manager; the volatile field lets later calls skip the lock.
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
        // The first call fixes both the wrapper and contextFixed from the base context at that
        // moment. Neither is recomputed after a detach, so later attaches reuse them.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextFixed = ContextUtils.isFixedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextFixed is true only once a wrapper exists, so a null base context with a fixed
        // context yields the old wrapper instead of null.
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
        // injected is never cleared here, so a later re-attach of the same instance skips this
        // block.
        if (!injected) {
            injected = true;
            // Only the type casts remain of the injection step
            Object component = generatedComponent();
            PersonalInfoFragment fragment = (PersonalInfoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesParent = true;
        // Without a wrapper the check passes. If the wrapper was built on activity A and the
        // fragment is attached to activity B, unwrapping gives A, which differs from B, so
        // matchesParent becomes false.
        if (componentContext != null && FragmentComponentManager.unwrapActivityContext(componentContext) != activity) {
            matchesParent = false;
        }
        // This runs ahead of initializeComponentContext so the earlier wrapper, not a fresh one
        // from this activity, is compared.
        Preconditions.checkState(matchesParent, StringTable.get(5582));
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            PersonalInfoFragment fragment = (PersonalInfoFragment) this;
            component.getClass();
        }
    }
}
