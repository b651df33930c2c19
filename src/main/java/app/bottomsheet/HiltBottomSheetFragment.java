package app.bottomsheet;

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
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements Tf.b_2
{

    public Rf.g_2 componentManager;
    public boolean contextReady;

    public volatile Rf.e_2 generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /** @noinspection NullableProblems*/
    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // The wrapper must exist before the injection step, because b() builds a component from
        // this fragment.
        ensureContext();
        // Both onAttach overloads run this block, and the flag limits it to the first one; it is
        // never reset.
        if (!injected)
        {
            injected = true;
            // The casts check the component and fragment types
            PasswordDialogFragmentInjector injection = (PasswordDialogFragmentInjector) b();
            PasswordDialogFragment fragment = (PasswordDialogFragment) this;
            injection.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The check passes only when no wrapper exists yet or Rf.e_2.c on it returns this same
        // activity.
        Mc.B_2.a(
                componentManager == null
                        || Rf.e_2.c(componentManager) == activity,
                StringTable.get(15423));
        ensureContext();
        if (!injected)
        {
            injected = true;
            PasswordDialogFragmentInjector injection = (PasswordDialogFragmentInjector) b();
            PasswordDialogFragment fragment = (PasswordDialogFragment) this;
            injection.getClass();
        }
    }

    @Override
    public final Object b()
    {
        // Double-checked locking: the volatile field publishes the object built under
        // componentLock, and only one Rf.e_2 is ever made per fragment.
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
        return Qf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once and never cleared, so later calls keep the first host context.
     */
    public final void ensureContext()
    {
        if (componentManager == null)
        {
            componentManager = new Rf.g_2(super.getContext(), this);
            contextReady = Of.a_2.a(super.getContext());
        }
    }

    /** @noinspection NullableProblems*/
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the new Rf.g_2 as their context.
        return inflater.cloneInContext(new Rf.g_2(inflater, this));
    }
}
