/*
 * Base bottom sheet for account selection. It creates its FragmentComponentManager on first use,
 * replaces the host context with a LayoutInflaterContextWrapper, and performs injection a single
 * time. Both onAttach overloads finish the base attach, build the wrapper if absent, then inject
 * while the injected flag is still false. The Activity overload first verifies that a previously
 * made wrapper belongs to the same activity. The layout inflater and view model factory are routed
 * through wrappers too.
 */
package app.mps.select;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.util.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Checked outside the lock; volatile lets every thread see a manager assigned inside
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The inner check under the lock prevents a second manager when threads race past
                // the outer check.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Verifies the generated component and this fragment's type.
            Object injector = generatedComponent();
            // Throws ClassCastException when the subclass is not an MpsAccountSelectFragment.
            MpsAccountSelectFragment fragment = (MpsAccountSelectFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        // Holds when no wrapper exists or the wrapper unwraps to the activity now attaching. A
        // wrapper from a different activity fails checkState.
        if (layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, StringLookup.StringTable.get(36037));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Verifies the generated component and this fragment's type.
            Object injector = generatedComponent();
            MpsAccountSelectFragment fragment = (MpsAccountSelectFragment) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            // Recorded once at creation; getContext consults it when the base context has become
            // null.
            this.contextWrapperReady = ContextUtils.isReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: with a null base context and contextWrapperReady false it returns null; with
        // contextWrapperReady true it returns the cached wrapper.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every call creates a new wrapper around the inflater instead of reusing contextWrapper.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
