/*
 * Base fragment that lazily creates one FragmentComponentManager per instance, supplies view
 * models through ViewModelFactories, and replaces the host context with a
 * LayoutInflaterContextWrapper. Attaching through either onAttach overload ensures the wrapper
 * exists and fetches the generated component once, which the injected flag enforces. The wrapped
 * context is returned from getContext and used by onGetLayoutInflater, so inflated views get it
 * too. Unlike its other lifecycle methods, onAttach(Context) is not final, so subclasses may
 * override it and must call super to keep the wrapper setup.
 */
package app.base.fragment;

import app.dalrivo.Preconditions;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.ui3.ReplaceableFragment;
import app.util.ContextUtils;
import app.components.GeneratedComponentOwner;
import stringlookup.StringTable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked first check see a manager that another thread has
        // published; the locked recheck keeps creation to one instance.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards against injecting twice when both attach callbacks fire.
        if (!this.injected) {
            this.injected = true;
            Object accountViewModel2 = generatedComponent();
            // Throws ClassCastException if this instance is not a RedemptionCopFragment.
            RedemptionCopFragment fragment = (RedemptionCopFragment) this;
            accountViewModel2.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the existing wrapper unwraps to the same
        // activity that is attaching.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.unwrapActivityContext(this.contextWrapper) == activity, StringTable.get(22375));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object accountViewModel2 = generatedComponent();
            RedemptionCopFragment fragment = (RedemptionCopFragment) this;
            accountViewModel2.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater returned here is a clone bound to a fresh wrapper around the parent
        // inflater.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // This runs at most once per instance; contextWrapperReady is set from the host context
        // seen at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextWrapperReady = ContextUtils.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and no wrapper was marked ready.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
