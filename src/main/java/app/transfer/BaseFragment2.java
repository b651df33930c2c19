/*
 * Base for FundTransferFragment that sets up its generated component and context wrapping on
 * attach. Either onAttach overload first builds the context wrapper through inject(). On the first
 * attach only, it then fetches the component, which generatedComponent() creates lazily under a
 * lock. getContext and onGetLayoutInflater hand out LayoutInflaterContextWrapper instances instead
 * of the plain host context.
 */
package app.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import StringLookup.StringTable;

public abstract class BaseFragment2
    extends Fragment
    implements app.components.GeneratedComponentOwner {

    /**
     * volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach, so the component step runs once even if both onAttach overloads are
     * called.
     */
    public boolean injected = false;
    public app.di3.LayoutInflaterContextWrapper contextWrapper;
    public boolean hasActivityContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;

            final Object injector = generatedComponent();
            // The cast throws ClassCastException unless this object is a FundTransferFragment;
            // getClass() is the component's only use and throws NullPointerException if it is
            // null.
            final FundTransferFragment fragment = ((FundTransferFragment) (Object) this);
            injector.getClass();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.di3.LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the string-table message when an existing wrapper unwraps to a different
        // activity than the one now attaching.
        app.dalrivo.Preconditions.checkState(
            contextWrapper == null || app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity,
            StringTable.getString(77));
        this.inject();
        if (!this.injected) {
            this.injected = true;
            final Object injector = generatedComponent();
            FundTransferFragment fragment = ((FundTransferFragment) (Object) this);
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and hasActivityContext is false; otherwise it
        // returns the wrapper that inject() built once.
        if (super.getContext() == null && !hasActivityContext)
            return null;
        inject();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Runs once: after the first call, the wrapper and hasActivityContext keep reflecting the
        // context seen on that call.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new app.di3.LayoutInflaterContextWrapper(context, this);
            hasActivityContext = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext, this wraps a new LayoutInflaterContextWrapper around the inflater on
        // each call instead of reusing contextWrapper.
        return inflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(inflater, this));
    }
}
