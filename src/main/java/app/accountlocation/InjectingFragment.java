/*
 * Fragment base that lazily builds one FragmentComponentManager, runs a one-time injection step on
 * attach, and serves its context through a LayoutInflaterContextWrapper. Both onAttach overloads
 * call ensureContextWrapper and then the injection block guarded by injectionDone. Whichever
 * overload runs first does the work, and the other skips it. getContext returns the single wrapper
 * built by ensureContextWrapper, while onGetLayoutInflater builds a fresh wrapper for each
 * inflater.
 */
package app.accountlocation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.strings.StringTable;
import app.ui3.ReplaceableFragment;

public abstract class InjectingFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set before the component is fetched, so the injection block runs at most once per instance
     * even when both onAttach overloads fire.
     */
    public boolean injectionDone = false;
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Records whether the base context was available when the wrapper was built; getContext relies
     * on it once the base context is gone.
     */
    public boolean contextWrapperInjected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (! injectionDone) {
            injectionDone = true;
            Object injector = generatedComponent();
            // The cast throws ClassCastException unless the concrete class is
            // AccountLocationFragment, and getClass() throws NullPointerException if the component
            // is null.
            AccountLocationFragment fragment = (AccountLocationFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean checkState = true;

        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must unwrap to this same activity; a different
        // activity makes checkState false, so the precondition below fails.
        if (contextWrapper != null && FragmentComponentManager.unwrapActivityContext(contextWrapper) != activity) {
            checkState = false;
        }

        Preconditions.checkState(checkState,
                StringTable.get(35640));

        ensureContextWrapper();
        if (! injectionDone) {
            injectionDone = true;
            Object injector = generatedComponent();
            AccountLocationFragment fragment = (AccountLocationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the wrapper was not built over an
        // available one; otherwise the wrapper is created if needed and returned, even after
        // detach.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once, so later attaches reuse this wrapper; the activity check in
            // onAttach(Activity) rejects reuse with a different activity.
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextWrapperInjected = ContextUtils.isAvailable(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the superclass inflater with a new wrapper that also holds this
        // fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
