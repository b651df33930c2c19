/*
 * Serves as the bottom-sheet base for SheetDialogFragment. It creates its fragment component
 * manager lazily and serves fragment-bound wrappers for the context and the layout inflater.
 * generatedComponent builds the manager once under double-checked locking. Both onAttach overloads
 * make sure the wrapper exists and fetch the component on the first attach only. The Activity
 * overload first checks that any earlier wrapper belongs to the activity being attached.
 */
package app.sheet;

import app.dalrivo.Preconditions;

import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import strings.StringTable;

public abstract class InjectedSheetBase extends BottomSheetDialogFragment implements app.components.GeneratedComponentOwner {

    /**
     * Volatile, so generatedComponent's first null check, taken without the lock, never sees a
     * half-built manager.
     */
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public app.di3.LayoutInflaterContextWrapper contextWrapper;
    /**
     * Filled from ContextUtils when the wrapper is created. When true, getContext returns the
     * wrapper even once the base context is null.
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
        // Before attach, or after detach while injectedContextReady is false, there is no wrapper
        // to give, so the result is null.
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
            // Created once and reused across attaches, so onAttach(Activity) has to confirm it
            // still points at the current activity.
            contextWrapper = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            injectedContextReady = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper per call binds the cloned inflater to this fragment, so views it
        // inflates get the fragment's context.
        return inflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.di3.LayoutInflaterContextWrapper wrapper = contextWrapper;
        // Throws with a string-table message when a wrapper built for an earlier activity would be
        // reused for a different one.
        Preconditions.checkState(wrapper == null || app.di3.FragmentComponentManager.unwrapActivityContext(wrapper) == activity,
                StringTable.get(28774));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injected flag is common to both overloads, so the component is fetched only
            // once. The cast below throws unless this is a SheetDialogFragment.
            Object component = generatedComponent();
            SheetDialogFragment container = (SheetDialogFragment)this;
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
            SheetDialogFragment container = (SheetDialogFragment)this;
            component.getClass();
        }
    }
}
