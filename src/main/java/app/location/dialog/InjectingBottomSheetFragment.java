/*
 * Bottom sheet dialog base that lazily builds one FragmentComponentManager, runs a one-time
 * injection step on attach, and serves its context through a LayoutInflaterContextWrapper. Both
 * onAttach overloads prepare the wrapper and then run the injection block guarded by
 * injectionDone. Only the first overload to run does the work. getContext returns the one cached
 * wrapper, while onGetLayoutInflater wraps each inflater anew.
 */
package app.location.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.strings.StringTable;

public abstract class InjectingBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set before the component is fetched, so injection happens at most once even when both attach
     * callbacks run.
     */
    public boolean injectionDone = false;
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * True when the base context was available at wrapper creation; it lets getContext keep
     * returning the wrapper after the base context is gone.
     */
    public boolean contextWrapperInjected;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            Object injector = generatedComponent();
            // The cast throws ClassCastException unless the concrete class is
            // LocationDialogFragment, and getClass() throws NullPointerException on a null
            // component.
            LocationDialogFragment fragment = (LocationDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean checkState = true;

        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must unwrap to the activity now being attached; a mismatch sets
        // checkState to false, so the precondition fails.
        if (contextWrapper != null && FragmentComponentManager.unwrapActivityContext(contextWrapper) != activity) {
            checkState = false;
        }

        Preconditions.checkState(checkState,
                StringTable.get(20697));

        ensureContextWrapper();
        if (! injectionDone) {
            injectionDone = true;
            Object injector = generatedComponent();
            LocationDialogFragment fragment = (LocationDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means only one manager is ever stored, even
        // under concurrent first calls.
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
        // Null comes back only when there is no base context and the wrapper was not built over an
        // available one; in every other case the cached wrapper is returned.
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
            // Created only on the first call; later calls keep this wrapper even if the base
            // context changes.
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextWrapperInjected = ContextUtils.isAvailable(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the superclass inflater and this fragment, then
        // clones the inflater with it.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
