/*
 * Gives a bottom sheet dialog fragment the same injection setup that ComponentFragment gives
 * HomeFragment. It builds a LayoutInflaterContextWrapper once around the host context, creates a
 * FragmentComponentManager lazily under a lock, and routes view models through ViewModelFactories.
 * Either onAttach overload builds the wrapper first. Then, on the first attach only, it fetches
 * the component and casts this to InfoBottomSheetFragment, so any other subclass fails with
 * ClassCastException there.
 */
package app.ui.sheet2;

import app.dalrivo.Preconditions;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Built once by initContext and returned from getContext. Nothing here clears it.
     */
    public LayoutInflaterContextWrapper contextHolder;
    /**
     * Records whether the parent context was usable when the wrapper was built. This keeps
     * getContext returning the wrapper after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only while creating the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the injection step runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // The manager is created here on first use. getClass below throws NullPointerException
            // if the component is null.
            Object component = generatedComponent();
            InfoBottomSheetFragment fragment = (InfoBottomSheetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper holder = contextHolder;
        // A first attach, with no wrapper yet, always passes. A later attach fails if the existing
        // wrapper unwraps to a different activity.
        Preconditions.checkState(holder == null || FragmentComponentManager.unwrapActivityContext(holder) == activity, hhk.g_2.a(10534));
        initContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            InfoBottomSheetFragment fragment = (InfoBottomSheetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attachment, when neither a host context nor a recorded usable
        // context exists.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextHolder;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so this sheet's view models are created through
        // ViewModelFactories.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextHolder == null) {
            Context context = super.getContext();
            contextHolder = new LayoutInflaterContextWrapper(context, this);
            // Evaluated once, when the wrapper is made. Later calls skip the block because
            // contextHolder is already set.
            contextInjected = ContextUtils.isAvailable(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but uses a new wrapper, so views the sheet
        // inflates see the wrapped context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
