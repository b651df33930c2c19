/*
 * Base for InfoBottomSheetFragment that gives a bottom-sheet dialog the same attach logic as
 * BaseFragment2. On attach, inject() builds the context wrapper. On the first attach only, the
 * code then fetches the lazily created component and casts this to InfoBottomSheetFragment.
 * getContext returns the cached wrapper, the layout inflater is cloned into a fresh wrapper, and
 * view-model factories come from ViewModelFactories.
 */
package app.ui.info;

import app.dalrivo.Preconditions;

import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import StringLookup.StringTable;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements
    app.components.GeneratedComponentOwner {

    /**
     * volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public app.di3.LayoutInflaterContextWrapper contextWrapper;
    public boolean injected;
    public boolean hasActivityContext;

    /**
     * The lock and the flag are set here, before any attach callback can read them.
     */
    protected BaseBottomSheetDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Both onAttach overloads are final here, unlike BaseFragment2, so subclasses cannot change
     * the attach order.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        // Checks injected so the component step runs once even if both overloads are called.
        if (!this.injected) {
            this.injected = true;
            final Object injector = this.generatedComponent();
            // The cast throws ClassCastException unless this object is an InfoBottomSheetFragment;
            // getClass() is the component's only use and throws NullPointerException if it is
            // null.
            final InfoBottomSheetFragment fragment = ((InfoBottomSheetFragment) this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final app.di3.LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the string-table message when a wrapper already exists for a different
        // activity than the one now attaching.
        Preconditions.checkState(
            contextWrapper == null || app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity,
            StringTable.getString(21695));
        this.inject();
        if (!this.injected) {
            this.injected = true;
            final Object injector = this.generatedComponent();
            final InfoBottomSheetFragment fragment = ((InfoBottomSheetFragment) this);
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager exists; the locked re-read stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and hasActivityContext false, this returns null instead of building
        // a wrapper.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        this.inject();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Runs once: the wrapper and hasActivityContext keep the values computed from the context
        // present on the first call.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = new app.di3.LayoutInflaterContextWrapper(context, this);
            this.hasActivityContext = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh app.di3.LayoutInflaterContextWrapper wrapping the inflater is created on every call.
        return inflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(inflater, this));
    }
}
