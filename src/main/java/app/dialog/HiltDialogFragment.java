package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;
import app.strings.StringTable;

/**
 * Base whose attach step casts to BackingMap and AccountsFragment, so only AccountsFragment can
 * attach without a ClassCastException.
 */
public abstract class HiltDialogFragment extends ReplaceableFragment implements Tf.b_2
{

    public Rf.g_2 componentManager;
    public boolean contextReady;

    public volatile Rf.e_2 generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Not final, unlike the Activity overload; an override that skips super never sets injected.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentContext();
        // Both overloads reach this block; the flag, never reset, keeps it to one run.
        if (!injected)
        {
            injected = true;
            // The casts check the component and fragment types
            BackingMap injection = (BackingMap) b();
            AccountsFragment fragment = (AccountsFragment) this;
            injection.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or Rf.e_2.c on it returns this activity.
        Mc.B_2.a(
                componentManager == null
                        || Rf.e_2.c(componentManager) == activity,
                StringTable.get(32396));
        ensureComponentContext();
        if (!injected)
        {
            injected = true;
            BackingMap injection = (BackingMap) b();
            AccountsFragment fragment = (AccountsFragment) this;
            injection.getClass();
        }
    }

    @Override
    public final Object b()
    {
        // Double-checked locking on the volatile field: at most one Rf.e_2 is created, even with
        // concurrent callers.
        if (generatedComponent == null)
        {
            synchronized (componentLock)
            {
                if (generatedComponent == null)
                {
                    generatedComponent = new Rf.e_2(this);
                }
            }
        }
        return generatedComponent.b();
    }

    @Override
    public final Context getContext()
    {
        // A null is returned only while no wrapper has set contextReady.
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
        return Qf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext()
    {
        // Created once and never cleared, so the first host context is kept.
        if (componentManager == null)
        {
            componentManager = new Rf.g_2(super.getContext(), this);
            contextReady = Of.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the new Rf.g_2 as their context.
        return inflater.cloneInContext(new Rf.g_2(inflater, this));
    }
}
