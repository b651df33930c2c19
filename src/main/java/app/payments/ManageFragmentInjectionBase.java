/*
 * Abstract fragment base that wraps the host context in a LayoutInflaterContextWrapper, lazily
 * builds a FragmentComponentManager and runs injection once on attach. Both onAttach overloads
 * build the wrapper and then force the generated component to be created, guarded by the injected
 * flag. getContext and onGetLayoutInflater hand out wrapped contexts instead of the plain host.
 * The subclass must be a BillerListFragment, because both attach paths cast to it.
 */
package app.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.strings.StringTable;

import com.garvanix.android.ui.manage.BillerListFragment;

public abstract class ManageFragmentInjectionBase extends Fragment implements GeneratedComponentOwner {

    public LayoutInflaterContextWrapper contextWrapper;
    public boolean hasAttachedContext;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes the inject step run once, even when both onAttach overloads run
        // for the same attach.
        if (!this.injected) {
            this.injected = true;
            generatedComponent().getClass();

            BillerListFragment fragment = (BillerListFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        boolean currentBadContext;
        // The flag is false only when a wrapper already exists and unwraps to an activity other
        // than the one now attaching. A first attach, where no wrapper exists yet, or a reattach
        // to the same activity passes the check.
        if (contextWrapper != null && FragmentComponentManager.unwrapActivityContext(contextWrapper) != activity) {
            currentBadContext = false;
        } else {
            currentBadContext = true;
        }
        Preconditions.checkState(currentBadContext, StringTable.lookup(30502));

        ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            generatedComponent().getClass();

            BillerListFragment fragment = (BillerListFragment) this;
        }
    }

    @Override // GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking on the volatile holder, so concurrent first calls build only one
        // FragmentComponentManager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentHolder == null) {
                        FragmentComponentManager fragmentComponentManager = new FragmentComponentManager(this);
                        this.componentHolder = fragmentComponentManager;
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag recorded from
        // ContextUtils.isAttached is false. If a wrapper was built while that flag was true, the
        // wrapper is still returned after super.getContext() becomes null.
        boolean notCreated = super.getContext() == null && !this.hasAttachedContext;

        if (notCreated) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // The flag is computed once, when the wrapper is built. Nothing shown clears
            // contextWrapper, so the flag is never recomputed.
            boolean attached = ContextUtils.isAttached(super.getContext());
            this.hasAttachedContext = attached;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        //this will call the Fragment.onGetLayoutInflater
        LayoutInflater viewOnGetLayoutInflater = super.onGetLayoutInflater(bundle);

        // Each call makes a fresh wrapper around the inflater, separate from the cached
        // contextWrapper field. The cloned inflater then uses that wrapper as its context.
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = new LayoutInflaterContextWrapper(viewOnGetLayoutInflater, this);
        return viewOnGetLayoutInflater.cloneInContext(layoutInflaterContextWrapper);
    }

}
