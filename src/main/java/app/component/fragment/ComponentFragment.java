/*
 * Abstract fragment base that gives its subclass a component manager and a layout-inflater context
 * wrapper. Either onAttach overload first builds the wrapper, then resolves the generated
 * component on the first attach only. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and view models come from the app's fragment factory. The manager is created lazily
 * under a lock and reused by every later call.
 */
package app.component.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.ContextUtils;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.strings.StringTable;
import app.ui3.ReplaceableFragment;

public abstract class ComponentFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag keeps this block to one run per instance, even when both attach
        // callbacks fire.
        if (!this.injected) {
            this.injected = true;
            // The casts only check the component and fragment types; nothing is injected.
            Object kycFragment_GeneratedInjector = generatedComponent();
            // Because of this cast, a concrete subclass that is not a KycFragment throws
            // ClassCastException on attach.
            KycFragment kycFragment = (KycFragment) this;
            kycFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must unwrap to this same activity; any other
        // activity fails the state check with a string-table message.
        if (layoutInflaterContextWrapper != null && FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, StringTable.get(8260));
        initContext();
        if (!this.injected) {
            this.injected = true;
            Object kycFragment_GeneratedInjector = generatedComponent();
            KycFragment kycFragment = (KycFragment) this;
            kycFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final Context getContext() {
        // Returns null only while there is no base context and contextReady is false; once
        // initContext has set contextReady true, the wrapper is returned even without a base
        // context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Built once, so later calls keep the first wrapper and the contextReady value taken at
        // that moment.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isTablet(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper, separate from componentContext.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
