/*
 * Bottom sheet base with the same injection setup as the fragment base: a lazily built component
 * manager, one-time injection on attach, and a context wrapper served by getContext and used for
 * inflation. The injected flag makes injection happen once, whichever onAttach overload runs
 * first.
 */
package ui.dialog;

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

import app.util.ContextUtils;

import strings.StringTable;

import app.components.GeneratedComponentOwner;

public abstract class InjectedBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentOwner {

    /**
     * Set once under componentLock; volatile so that the unlocked read in generatedComponent never
     * sees a half-built manager.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * When set, getContext returns the wrapper even while the base context is null.
     */
    public boolean contextCreated;

    public LayoutInflaterContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            // Injection works only for a DialogViewModelFragment; any other subclass throws
            // ClassCastException here.
            DialogViewModelFragment fragment = (DialogViewModelFragment)this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper built during an earlier attach must unwrap to the same activity. Otherwise the
        // state check throws rather than keeping a context from another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity, StringTable.get(27528));
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            DialogViewModelFragment fragment = (DialogViewModelFragment)this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null check under the lock keeps concurrent callers from creating two
        // managers.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }


    @Override
    public final Context getContext() {
        // Returns null only when the sheet is unattached and no wrapper was made while attached.
        // Once contextCreated is true, the wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once; contextCreated captures whether the base context was attached when the
        // wrapper was made.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextCreated = ContextUtils.isAttached(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this sheet get a context wrapper over the parent inflater, tied to
        // this fragment.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }
}
