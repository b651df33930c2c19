/*
 * Base bottom sheet that sets up a dependency component for its fragment and serves a wrapped
 * context from getContext and getLayoutInflater. Both onAttach paths first build the context
 * wrapper and then run the one-time injection step guarded by the injected flag. The component
 * manager is created lazily under a lock and shared by both paths. The default view model factory
 * is also routed through the component layer.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.util.ContextUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import StringLookup.StringTable;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper componentContext;
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Injection only checks the component and the target type; nothing is injected.
            Object injector = generatedComponent();
            // The cast requires the concrete instance to be MfaConfirmDialogFragment; any other
            // subclass throws ClassCastException on first attach.
            MfaConfirmDialogFragment target = (MfaConfirmDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = componentContext;
        // If a wrapper already exists it must unwrap to this same activity; re-attaching to a
        // different activity fails the state check with table message 26172.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity, StringTable.get(26172));
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            MfaConfirmDialogFragment target = (MfaConfirmDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment has no base context and the fix is not disabled, null is returned, as
        // a detached fragment would; otherwise the wrapper is returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once; later calls reuse the wrapper, so the fix flag is also read only at first
        // creation.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            getContextFixDisabled = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so views inflated by this sheet resolve their
        // context through it.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
