/*
 * Abstract screen-fragment base that equips its subclass with a component manager and a
 * layout-inflater context wrapper. Each onAttach overload creates the wrapper, then resolves the
 * generated component only the first time. getContext and onGetLayoutInflater serve wrapped
 * contexts, and view models are created through the app's fragment factory. The manager is made
 * lazily under a lock and reused afterwards.
 */
package app.settlement.ui;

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

public abstract class ComponentScreenFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Guarded by injected, so the second attach callback does not run it again.
        if (!this.injected) {
            this.injected = true;
            // The casts only check the component and fragment types; nothing is injected.
            Object settlementAccountFragment_GeneratedInjector = generatedComponent();
            // Because of this cast, a concrete subclass that is not a SettlementAccountFragment
            // throws ClassCastException when attached.
            SettlementAccountFragment settlementAccountFragment = (SettlementAccountFragment) this;
            settlementAccountFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // A wrapper from an earlier attach must resolve to this activity, or the state check fails
        // with a string-table message.
        if (layoutInflaterContextWrapper != null && FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, StringTable.get(5248));
        initContext();
        if (!this.injected) {
            this.injected = true;
            Object settlementAccountFragment_GeneratedInjector = generatedComponent();
            SettlementAccountFragment settlementAccountFragment = (SettlementAccountFragment) this;
            settlementAccountFragment_GeneratedInjector.getClass();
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
        // Returns null with no base context only while contextReady is false; once it is true, the
        // wrapper comes back regardless.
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
        // Runs once; the first wrapper and the contextReady value taken then are kept for the
        // fragment's lifetime.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isTablet(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built per call, separate from componentContext.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
