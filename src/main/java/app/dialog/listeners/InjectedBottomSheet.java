/*
 * Base bottom sheet dialog that gives its fragment a dependency component and a wrapped context.
 * The component manager is built lazily under a lock. ensureInitialized creates the context
 * wrapper once, on attach or on the first getContext call. onGetLayoutInflater clones the inflater
 * around a fresh wrapper. Both onAttach overloads share the injected flag, so whichever runs first
 * performs the injection step and the other skips it.
 */
package app.dialog.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.util.ContextUtils;
import strings.StringTable;

public abstract class InjectedBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Set by the first onAttach, so a later attach through either overload does not repeat
     * injection.
     */
    public boolean injected;

    public final Object componentLock;

    public volatile FragmentComponentManager componentManager;

    public LayoutInflaterContextWrapper contextWrapper;

    public boolean contextReady;

    public InjectedBottomSheet() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag set in ensureInitialized allows otherwise;
        // once past this check, callers get the wrapper instead of the raw host context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureInitialized();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureInitialized() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // The state check fails, with a string-table message, when a wrapper already exists but
        // was built around a different activity than the one attaching now.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity, StringTable.get(11836));
        this.ensureInitialized();
        if (!this.injected) {
            this.injected = true;
            Object presenter = this.generatedComponent();
            InvestmentChallengeDialogFragment fragment = (InvestmentChallengeDialogFragment) this;
            presenter.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInitialized();
        if (!this.injected) {
            this.injected = true;
            Object presenter = this.generatedComponent();
            InvestmentChallengeDialogFragment fragment = (InvestmentChallengeDialogFragment) this;
            presenter.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
