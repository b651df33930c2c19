/*
 * Base bottom sheet that lazily builds a FragmentComponentManager and wraps the fragment's context
 * and inflater in LayoutInflaterContextWrapper instances tied to this fragment. ensureContext
 * creates the shared wrapper on first need and is reached from getContext and both onAttach
 * overloads. The _injected flag limits the component lookup to the first attach. View-model
 * factories come from ViewModelFactories wrapping the default factory.
 */
package app.qr.sheets;

import app.dalrivo.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.strings.StringTable;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Set from ContextUtils.isHiltContext on the base context when the wrapper is first made.
     * While true, getContext returns the wrapper even when the base context is null.
     */
    public boolean contextInjected;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public LayoutInflaterContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean _injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two racing
        // threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the context was flagged. Otherwise it returns the
        // wrapper, not the base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final void ensureContext() {
        // The wrapper is built once and kept. Later base-context changes are not picked up here,
        // which is why onAttach(Activity) checks the activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        boolean z = false;
        // Passes when no wrapper exists yet, or when the existing wrapper unwraps to this same
        // activity. Reattaching to a different activity while the old wrapper is held fails the
        // state check.
        if (layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, StringTable.lookup(37815));
        ensureContext();
        // The flag is never reset, so the lookup runs once per fragment instance, whichever
        // onAttach comes first.
        if (!this._injected) {
            this._injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            Object entryPoint = generatedComponent();
            OtpDialogFragment fragment = (OtpDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this._injected) {
            this._injected = true;
            Object entryPoint = generatedComponent();
            OtpDialogFragment fragment = (OtpDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a fresh wrapper built from the inflater, separate
        // from the contextWrapper field.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed in to be wrapped, not replaced.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
