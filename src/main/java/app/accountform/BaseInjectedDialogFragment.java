/*
 * Lazily builds one FragmentComponentManager and one LayoutInflaterContextWrapper for
 * ContactDetailsFragment. getContext returns that wrapper, and each inflater is cloned around a
 * fresh wrapper. Both onAttach overloads share the injected flag, so their one-time block runs
 * once per instance. The Activity overload first checks that any earlier wrapper unwraps to the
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

public abstract class BaseInjectedDialogFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFixed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The recheck under componentLock stops two threads that both saw null above from
                // each creating a manager, and the volatile field lets later calls skip the lock.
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
        // The wrapper and contextFixed are set together, once, from the base context of that
        // moment. Both persist after detach, so later attaches reuse the first wrapper.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextFixed = ContextUtils.isFixedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextFixed only becomes true once a wrapper exists, so a fragment with a null base
        // context but a fixed context gets its old wrapper back instead of null.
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
            ContactDetailsFragment fragment = (ContactDetailsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesParent = true;
        // With no wrapper yet the check passes. If a wrapper was built on activity A and the
        // fragment is then attached to activity B, unwrapping yields A, which differs from B, so
        // matchesParent becomes false.
        if (componentContext != null && FragmentComponentManager.unwrapActivityContext(componentContext) != activity) {
            matchesParent = false;
        }
        // This runs before initializeComponentContext so the comparison uses a wrapper from an
        // earlier attach, not one just built from this activity.
        Preconditions.checkState(matchesParent, StringTable.get(5896));
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            ContactDetailsFragment fragment = (ContactDetailsFragment) this;
            component.getClass();
        }
    }
}
