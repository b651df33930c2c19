/*
 * Base bottom-sheet dialog fragment that lazily creates a FragmentComponentManager, wraps the host
 * context in a LayoutInflaterContextWrapper, and runs a one-time injection step on attach. The
 * first onAttach overload to run builds the wrapper and consumes the injected flag, so injection
 * happens once per instance. getContext and onGetLayoutInflater return wrapped contexts, and
 * ViewModel factories go through ViewModelFactories.forFragment.
 */
package app.ui.sheet;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.util.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class GeneratedBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Volatile so the double-checked creation in generatedComponent never exposes a half-built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Captured from the host context when the wrapper is first built. While true, getContext keeps
     * returning the wrapper after detachment.
     */
    public boolean contextDisabled;
    public LayoutInflaterContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and never reset, so reattaching skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless contextDisabled is set. contextDisabled turns true
        // only alongside wrapper creation, so the wrapper already exists whenever execution
        // continues with a null host context.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Created once; afterwards the same wrapper is reused, which is why onAttach(Activity)
        // checks that it belongs to the incoming activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextDisabled = ContextUtils.isContextDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        // True when there is no wrapper yet, or when the existing one unwraps to this same
        // activity; attaching to another activity fails the check.
        boolean sameActivity = layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity;
        Preconditions.checkState(sameActivity, hhk.g_2.a(38359));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object extrasReader = generatedComponent();
            // The cast throws ClassCastException unless this is a CardDetailsDialogFragment, and
            // getClass throws NullPointerException if the component is null.
            CardDetailsDialogFragment extraDelegate = (CardDetailsDialogFragment) this;
            extrasReader.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object extrasReader = generatedComponent();
            CardDetailsDialogFragment extraDelegate = (CardDetailsDialogFragment) this;
            extrasReader.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a fresh wrapper around it, so views inflated here go through a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
