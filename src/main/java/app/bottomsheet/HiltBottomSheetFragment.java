package app.bottomsheet;

import app.dalrivo.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.strings.StringTable;

/**
 * Base for a bottom sheet whose attach step casts itself to PasswordDialogFragment, so any other
 * subclass fails with ClassCastException on attach.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements app.components.GeneratedComponentOwner
{

    public app.di3.LayoutInflaterContextWrapper componentManager;
    public boolean contextReady;

    public volatile app.di3.FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /** @noinspection NullableProblems*/
    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // The wrapper must exist before the injection step, because generatedComponent() builds a component from
        // this fragment.
        ensureContext();
        // Both onAttach overloads run this block, and the flag limits it to the first one; it is
        // never reset.
        if (!injected)
        {
            injected = true;
            // The casts check the component and fragment types
            Object injection = generatedComponent();
            PasswordDialogFragment fragment = (PasswordDialogFragment) this;
            injection.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The check passes only when no wrapper exists yet or app.di3.FragmentComponentManager.c on it returns this same
        // activity.
        Preconditions.checkState(
                componentManager == null
                        || app.di3.FragmentComponentManager.unwrapActivityContext(componentManager) == activity,
                StringTable.get(15423));
        ensureContext();
        if (!injected)
        {
            injected = true;
            Object injection = generatedComponent();
            PasswordDialogFragment fragment = (PasswordDialogFragment) this;
            injection.getClass();
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the volatile field publishes the object built under
        // componentLock, and only one app.di3.FragmentComponentManager is ever made per fragment.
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

    /** @noinspection NullableProblems*/
    @Override
    public final Context getContext()
    {
        // Returns null only before any wrapper reports contextReady; once it is true, the wrapper
        // is returned even with no host context.
        if (super.getContext() == null && !contextReady)
        {
            return null;
        }
        ensureContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once and never cleared, so later calls keep the first host context.
     */
    public final void ensureContext()
    {
        if (componentManager == null)
        {
            componentManager = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            contextReady = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /** @noinspection NullableProblems*/
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the new app.di3.LayoutInflaterContextWrapper as their context.
        return inflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(inflater, this));
    }
}
