/*
 * Lazily creates one FragmentComponentManager and one LayoutInflaterContextWrapper for
 * SelfieStepFragment. getContext returns the wrapper, and each inflater is cloned around a new
 * wrapper. Both onAttach overloads share the injected flag, so the one-time block runs once per
 * instance. The Activity overload first checks that an earlier wrapper unwraps to this same
 * activity.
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

public abstract class BaseInjectedPickerFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFixed;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test under componentLock ensures that two threads racing past
                // the outer test build only one manager; volatile lets later calls skip the lock.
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
        // The wrapper and contextFixed are set together on the first call only, from the base
        // context then current, and survive detach.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextFixed = ContextUtils.isFixedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Since contextFixed implies a wrapper already exists, a null base context returns null
        // only when contextFixed is false.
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
            // Throws ClassCastException for any subclass other than SelfieStepFragment on first
            // attach.
            SelfieStepFragment fragment = (SelfieStepFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesParent = true;
        // With no wrapper yet the check passes. If the wrapper was built on activity A and the
        // fragment is reattached to activity B, unwrapping gives A, which differs from B, and
        // matchesParent turns false.
        if (componentContext != null && FragmentComponentManager.unwrapActivityContext(componentContext) != activity) {
            matchesParent = false;
        }
        // The check runs before initializeComponentContext so it compares the older wrapper, not
        // one made from this activity.
        Preconditions.checkState(matchesParent, StringTable.get(6395));
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            SelfieStepFragment fragment = (SelfieStepFragment) this;
            component.getClass();
        }
    }
}
