/*
 * Base bottom-sheet dialog fragment that hands out a LayoutInflaterContextWrapper in place of its
 * raw context and lazily builds a FragmentComponentManager. On attach, initContextWrapper builds
 * the wrapper once, then the first attach requests the generated component and casts this fragment
 * to PayeeSelectionDialog. getContext returns the cached wrapper and onGetLayoutInflater clones
 * the inflater into a fresh wrapper, so inflated views see a wrapped context. View models come
 * from ViewModelFactories with the superclass factory as fallback.
 */
package app.banking3;

import app.dalrivo.Preconditions;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import strings.StringTable;

import app.util.ContextUtils;
import app.components.GeneratedComponentOwner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetDialogAlt extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Read without the lock in generatedComponent; volatile makes that read see a fully built
     * manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // app.component.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the inner test inside the lock stops two threads from each
        // creating a FragmentComponentManager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Either onAttach overload may run first; the shared injected flag makes the component
        // request happen once.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and target types are checked
            Object bottomSheetComponent = generatedComponent();
            // Throws ClassCastException unless this is a PayeeSelectionDialog; getClass below
            // throws NullPointerException on a null component.
            PayeeSelectionDialog dialog = (PayeeSelectionDialog) this;
            bottomSheetComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
        // An already built wrapper must unwrap to this same activity, otherwise checkState fails
        // with the string-table message.
        Preconditions.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity, StringTable.get(31339));
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object bottomSheetComponent = generatedComponent();
            PayeeSelectionDialog dialog = (PayeeSelectionDialog) this;
            bottomSheetComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with contextReady false, this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper and the contextReady value
        // recorded with it.
        if (this.componentManager == null) {
            LayoutInflaterContextWrapper layoutInflaterContextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.componentManager = layoutInflaterContextWrapper;
            this.contextReady = ContextUtils.isReady(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater, while getContext reuses the cached
        // one.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
