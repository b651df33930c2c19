/*
 * Serves as the bottom-sheet base for the cardless MFA dialog. It lazily builds a fragment
 * component manager and wraps both the fragment's context and its layout inflater.
 * generatedComponent creates the manager once, using double-checked locking. Either onAttach
 * overload builds the context wrapper if needed and, on the first attach only, fetches the
 * component. The Activity overload also checks that an existing wrapper belongs to the activity
 * now being attached.
 */
package app.cardless.mfa;

import app.dalrivo.Preconditions;

import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import strings.StringTable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectedDashboardSheet extends BottomSheetDialogFragment implements app.components.GeneratedComponentOwner {

    /**
     * Volatile, so the unlocked null check in generatedComponent sees only a fully constructed
     * manager.
     */
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public app.di3.LayoutInflaterContextWrapper contextWrapper;
    /**
     * Set from ContextUtils when the wrapper is built. While true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean injectedContextReady;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless injectedContextReady was set.
        if (super.getContext() == null && !injectedContextReady) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once per fragment instance and kept across attaches; that is why
            // onAttach(Activity) checks it still matches the activity.
            contextWrapper = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            injectedContextReady = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new fragment-bound context, so views this fragment
        // inflates see that context.
        return inflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.di3.LayoutInflaterContextWrapper wrapper = contextWrapper;
        // Fails with a string-table message if a wrapper made for one activity would be reused
        // with a different activity.
        Preconditions.checkState(wrapper == null || app.di3.FragmentComponentManager.unwrapActivityContext(wrapper) == activity,
                StringTable.get(7087));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injected flag is shared by both overloads, so the component is fetched only on
            // the first attach. The cast below throws if this is not a CardlessMfaDialogFragment.
            Object component = generatedComponent();
            CardlessMfaDialogFragment container = (CardlessMfaDialogFragment)this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            CardlessMfaDialogFragment container = (CardlessMfaDialogFragment)this;
            component.getClass();
        }
    }
}
