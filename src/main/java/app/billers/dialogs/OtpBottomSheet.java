/*
 * Bottom-sheet base that gives the fragment a lazily built FragmentComponentManager and a wrapped
 * context. Both onAttach overloads create the LayoutInflaterContextWrapper first and then request
 * the generated component once, guarded by injected. getContext() returns that wrapper instead of
 * the raw context, and onGetLayoutInflater clones the inflater over a new wrapper as well. The
 * activity overload also checks that a wrapper built earlier unwraps to the activity now
 * attaching.
 */
package app.billers.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.LayoutInflaterContextWrapper;
import app.lookup.StringTable;
import app.util.ContextUtils;

public abstract class OtpBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentOwner {

    /**
     * Volatile so the double-checked locking in generatedComponent() sees a fully constructed
     * manager.
     */
    public volatile app.di3.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public LayoutInflaterContextWrapper contextWrapper;

    /**
     * Whether the raw context was attached when the wrapper was built; it lets getContext() keep
     * returning the wrapper after super.getContext() turns null.
     */
    public boolean contextAttached;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        if (!injected) {
            injected = true;
            // Fails early if the component is missing or of the wrong type.
            generatedComponent().getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.dalrivo.Preconditions.checkState(
                contextWrapper == null
                        || app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity,
                StringTable.get(640));
        ensureContextInitialized();
        if (!injected) {
            injected = true;
            generatedComponent().getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no raw context and the cached attach flag is false; with
        // the flag true, the wrapper is returned even though super.getContext() is null.
        if (super.getContext() == null && !contextAttached) {
            return null;
        } else {
            ensureContextInitialized();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInitialized() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextAttached = ContextUtils.isContextAttached(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                new LayoutInflaterContextWrapper(inflater, this));
    }
}
