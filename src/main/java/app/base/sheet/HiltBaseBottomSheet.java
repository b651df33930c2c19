/*
 * Base bottom sheet that lazily creates one FragmentComponentManager per instance, supplies view
 * models through ViewModelFactories, and wraps the host context in a LayoutInflaterContextWrapper.
 * Both onAttach overloads ensure the wrapper exists, then fetch the generated component once under
 * the injected flag. getContext returns the wrapper, and onGetLayoutInflater clones the inflater
 * onto a new wrapper, so dialog views inflate against wrapped contexts. The wrapper, its ready
 * flag and the injected flag are per-instance state read and set by these methods.
 */
package app.base.sheet;

import app.dalrivo.Preconditions;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.util.ContextUtils;
import app.components.GeneratedComponentOwner;
import stringlookup.StringTable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The manager is created lazily under a lock with a second null check, so concurrent first
        // calls still produce exactly one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Only the first attach callback performs the lookup; the flag is set before it, so a
        // repeat call skips it.
        if (!this.injected) {
            this.injected = true;
            Object cancelCallback = generatedComponent();
            // Requires the concrete instance to be an OtpDialogFragment, or the cast throws
            // ClassCastException.
            OtpDialogFragment dialog = (OtpDialogFragment) this;
            cancelCallback.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check rejects attaching to an activity other than the one the existing wrapper
        // unwraps to; it passes when no wrapper exists yet.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.unwrapActivityContext(this.contextWrapper) == activity, StringTable.get(2142));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object cancelCallback = generatedComponent();
            OtpDialogFragment dialog = (OtpDialogFragment) this;
            cancelCallback.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater in a new context wrapper for the cloned inflater.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // This is created once; the readiness flag records ContextUtils.isWrapperNeeded for the
        // host context at that time.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextWrapperReady = ContextUtils.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the ready flag is unset;
        // otherwise this returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
