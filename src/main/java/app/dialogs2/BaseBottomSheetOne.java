package app.dialogs2;

import app.dalrivo.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.di2.ViewModelFactories;
import app.di3.LayoutInflaterContextWrapper;

import app.util.ContextUtils;
import app.components.GeneratedComponentOwner;

/**
 * A BottomSheetDialogFragment base that owns a generated component and wraps its context.
 */
public abstract class BaseBottomSheetOne extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check sees a fully constructed instance.
     */
    public volatile app.di3.FragmentComponentManager componentManager;
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Set with the wrapper; when true, getContext returns the wrapper even while
     * super.getContext() is null.
     */
    public boolean contextInjected;
    /**
     * Both onAttach overloads test this, so the setup below runs once per instance even if both
     * are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper is made on the first attach and reused afterwards.
        ensureContextWrapper();
        
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts check the component and fragment types.
            BottomSheetEntryPointOne entryPoint = ((BottomSheetEntryPointOne) (generatedComponent()));
            AccountFormFragment fragment = (AccountFormFragment) this;
            entryPoint.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = componentContext;
        // The condition passed is true before any wrapper exists, or when the value taken from the
        // existing wrapper is this activity.
        Preconditions.checkState(wrapper == null || app.di3.FragmentComponentManager.unwrapActivityContext(wrapper) == activity, hhk.g_2.a(16613));
        ensureContextWrapper();
        
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts check the component and fragment types.
            BottomSheetEntryPointOne entryPoint = ((BottomSheetEntryPointOne) (generatedComponent()));
            AccountFormFragment fragment = (AccountFormFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created, even with concurrent first
        // calls.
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
        // Null only when detached and the wrapper's flag disallows a detached context; otherwise
        // the wrapper is created on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Created once, and contextInjected is fixed from the same base context at that moment.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.allowsDetachedContext(super.getContext());
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Unlike componentContext, every call wraps the inflater in a new wrapper tied to this
        // fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
