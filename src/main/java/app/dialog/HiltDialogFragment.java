/*
 * Base dialog fragment that wraps its context in a LayoutInflaterContextWrapper and owns one
 * lazily built FragmentComponentManager. Either onAttach overload builds the wrapper and then runs
 * the injection step once, guarded by the injected flag. getContext returns the wrapper instead of
 * the base context, and onGetLayoutInflater clones the inflater into a fresh wrapper. The Activity
 * overload first checks that any existing wrapper still belongs to the activity being attached,
 * and view-model factories go through ViewModelFactories.
 */
package app.dialog;

import app.dalrivo.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;
import app.strings.StringTable;

public abstract class HiltDialogFragment extends ReplaceableFragment implements app.components.GeneratedComponentOwner
{

    /**
     * Built once by ensureComponentContext and returned by getContext from then on.
     */
    public app.di3.LayoutInflaterContextWrapper componentManager;
    /**
     * Set when the wrapper is built; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean contextReady;

    public volatile app.di3.FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads share this flag, so whichever runs first performs the step and
        // the other skips it.
        if (!injected)
        {
            injected = true;
            // The casts check the component and fragment types
            Object injection = generatedComponent();
            // Any subclass other than AccountsFragment makes this cast throw ClassCastException.
            AccountsFragment fragment = (AccountsFragment) this;
            injection.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or app.di3.FragmentComponentManager.c on it returns this activity.
        Preconditions.checkState(
                componentManager == null
                        || app.di3.FragmentComponentManager.unwrapActivityContext(componentManager) == activity,
                StringTable.get(32396));
        ensureComponentContext();
        if (!injected)
        {
            injected = true;
            Object injection = generatedComponent();
            AccountsFragment fragment = (AccountsFragment) this;
            injection.getClass();
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking on the volatile field: at most one app.di3.FragmentComponentManager is created, even with
        // concurrent callers.
        if (generatedComponent == null)
        {
            synchronized (componentLock)
            {
                if (generatedComponent == null)
                {
                    generatedComponent = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext()
    {
        // Null is returned only when the base context is null and contextReady is false. If the
        // fragment is detached while contextReady is true, the call still returns the earlier
        // wrapper.
        if (super.getContext() == null && !contextReady)
        {
            return null;
        }
        ensureComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext()
    {
        if (componentManager == null)
        {
            // The wrapper and contextReady both come from the base context at this moment; later
            // calls reuse them even if the base context changes.
            componentManager = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            contextReady = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        // No wrapper is cached here: each call builds a new one around the inflater.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the new app.di3.LayoutInflaterContextWrapper as their context.
        return inflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(inflater, this));
    }
}
