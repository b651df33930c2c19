/*
 * Base for the product-type fragment that supplies a lazily built FragmentComponentManager
 * component and routes its context and layout inflater through a LayoutInflaterContextWrapper.
 * Both onAttach overloads build the wrapper before the one-time injection step guarded by
 * injected. The Activity overload first checks that an existing wrapper still belongs to the
 * activity being attached. getContext and onGetLayoutInflater hand out wrapped contexts instead of
 * the plain one, so callers and inflated views see the wrapper.
 */
package app.callbacks4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.ui3.ReplaceableFragment;

import com.garvanix.android.ui.maf.product.MAFProductTypeFragment;

import StringLookup.StringTable;

public abstract class InjectedProductDetailsFragment extends ReplaceableFragment implements GeneratedComponentOwner {


    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();


    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();
        // Set before the lookup so a second attach, through either overload, skips it; the cast
        // below throws unless this is a MAFProductTypeFragment.
        if (!injected) {
            injected = true;
            // The component has no members to inject into this fragment
            Object component = generatedComponent();
            MAFProductTypeFragment fragment = (MAFProductTypeFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment reattached to a different activity would keep a wrapper around the old
        // context, so this check fails instead of reusing it.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity,
                StringTable.getString(18530));
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component has no members to inject into this fragment
            Object component = generatedComponent();
            MAFProductTypeFragment fragment = (MAFProductTypeFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: at most one manager is built even when
        // threads race here.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.getComponent();
    }

    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextWrapperInitialized;

    /**
     * Returns null while the fragment has no context, otherwise the wrapping context.
     */
    @Override
    public final Context getContext() {
        // Before attach there is no base context to wrap, so no wrapper is built and callers get
        // null.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        //noinspection deprecation
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if the base context changes, which
        // is why onAttach(Activity) checks it.
        if (this.contextWrapper == null) {
            Context defaultContext = super.getContext();

            contextWrapper = new LayoutInflaterContextWrapper(defaultContext, this);
            contextWrapperInitialized = ContextUtils.isWrapped(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper, so views inflated for this fragment
        // resolve their context through it.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
