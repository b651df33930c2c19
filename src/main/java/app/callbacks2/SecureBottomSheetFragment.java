/*
 * Base bottom sheet that gives subclasses a lazily built FragmentComponentManager, a context
 * wrapped in LayoutInflaterContextWrapper, and injection that runs only once. Both onAttach
 * overloads create the wrapper after the base attach, then inject under the injected flag. The
 * Activity overload first checks that any existing wrapper belongs to that same activity.
 * getContext, the layout inflater and the view model factory all hand out wrapped forms of the
 * base ones.
 */
package app.callbacks2;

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

public abstract class SecureBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Read without the lock in generatedComponent; volatile makes a manager assigned under
     * componentLock visible to all threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second check, inside the lock, stops two racing threads from each building
                // a manager.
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
            // Attaching any subclass that is not a ResultBottomSheet throws ClassCastException
            // here.
            ResultBottomSheet fragment = (ResultBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper unwraps to this same activity. A
        // wrapper kept from an attach to another activity fails the check.
        if (layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, StringLookup.StringTable.get(11810));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Verifies the generated component and this fragment's type.
            Object injector = generatedComponent();
            ResultBottomSheet fragment = (ResultBottomSheet) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            // Readiness is sampled once, when the wrapper is made, and getContext relies on that
            // sample afterwards.
            this.contextWrapperReady = ContextUtils.isReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: if super.getContext() is null but the wrapper was recorded as ready, the cached
        // wrapper is still returned. If it was not ready, the result is null.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a fresh wrapper, separate from the cached
        // contextWrapper.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
