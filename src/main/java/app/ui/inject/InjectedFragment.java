/*
 * Base fragment that injects itself once from a lazily created FragmentComponentManager and wraps
 * its context in a LayoutInflaterContextWrapper. Whichever onAttach runs first does the injection,
 * and the shared injected flag makes the other one a no-op. getContext, the inflater and ViewModel
 * creation all go through the wrapper or the component factories, so subclasses see the
 * component's context.
 */
package app.ui.inject;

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
import app.ui3.ReplaceableFragment;
import app.util.ContextUtils;
import app.util.StringLookup;

public abstract class InjectedFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Set once in initContext from whether the base context is injectable. getContext uses it to
     * decide whether to return the wrapper even when the base context is null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // app.ui3.ReplaceableFragment, androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // A fragment whose wrapper already exists may only attach again to the same activity.
        // Reattaching to a different activity fails this check, so the wrapper never points at a
        // stale activity.
        Preconditions.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity, StringLookup.StringTable.get(26895));
        // The wrapper is created before injection, so the component sees a context that already
        // exists.
        initContext();
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // Fails with ClassCastException unless this instance is an UpgradeLaterFragment.
            UpgradeLaterFragment unsafeCasted = (UpgradeLaterFragment) this;
            injector.getClass();
        }
    }

    @Override // app.ui3.ReplaceableFragment, androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching by Context skips the same-activity check done in the Activity overload.
        initContext();
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            UpgradeLaterFragment unsafeCasted = (UpgradeLaterFragment) this;
            injector.getClass();
        }
    }

    @Override // app.di1.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking on componentLock with the volatile field, so that only one
        // FragmentComponentManager is ever created, even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only before attach, when there is no base context and the context was not
        // injectable. Otherwise it always returns the lazily built wrapper, not the base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Built once. Later calls keep the first wrapper and flag even if the base context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isInjectableContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the framework inflater with the wrapper makes inflated views receive the wrapped
        // context, and so the fragment's component.
        return superInflater.cloneInContext(new LayoutInflaterContextWrapper(superInflater, this));
    }
}
