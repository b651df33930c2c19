/*
 * Bottom-sheet dialog fragment base with the same lazy-component injection as InjectedFragment.
 * Whichever onAttach runs first injects once, and the injected flag guards the other. The context
 * is wrapped in a LayoutInflaterContextWrapper, and getContext, the layout inflater and the
 * ViewModel factory all route through that wrapper or the component.
 */
package app.ui.sheet3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.util.ContextUtils;
import app.util.StringLookup;

public abstract class InjectedBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // Any existing wrapper must unwrap to this same activity, so reattaching to a new activity
        // fails the precondition with the table message.
        Preconditions.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity, StringLookup.StringTable.get(21902));
        initContext();
        // The flag is set before the component is fetched, so a failure in the cast or lookup is
        // not retried on a later attach.
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            DialogHost unsafeCasted = (DialogHost) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            DialogHost unsafeCasted = (DialogHost) this;
            injector.getClass();
        }
    }

    @Override // app.di1.GeneratedComponentOwner
    public final Object generatedComponent() {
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
        // Null is returned only when the base context is absent and was not injectable. Otherwise
        // the wrapper is built if needed and returned.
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
        // The wrapper and the flag are computed once, on first use, from the base context present
        // at that moment.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isInjectableContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the wrapper as their context, which ties them to
        // this fragment's component.
        return superInflater.cloneInContext(new LayoutInflaterContextWrapper(superInflater, this));
    }
}
