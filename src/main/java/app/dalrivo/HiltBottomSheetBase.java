package app.dalrivo;

import app.strings.StringTable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * onAttach casts this to TransferConfirmFragment and the component to DashboardEntryPoint, so a
 * mismatch throws ClassCastException on first attach.
 */
public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements Tf.b_2 {
    public volatile Rf.e_2 componentManager;
    public final Object componentLock = new Object();
    public Rf.g_2 componentContext;
    public boolean usesLocalContext;
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking. componentManager is volatile, so another thread sees the built
        // instance, and only one instance is ever assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Rf.e_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextOnce();

        // injected makes this run once, even when both onAttach overloads are called for the same
        // attach.
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only the types are checked.
            DashboardEntryPoint component = (DashboardEntryPoint) b();
            TransferConfirmFragment target = (TransferConfirmFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Rf.g_2 layoutContext = componentContext;

        // Passes when no componentContext exists yet. After that, Rf.e_2.c(componentContext) must
        // be this same activity, or IllegalStateException is thrown.
        Preconditions.checkState(
                layoutContext == null || Rf.e_2.c(layoutContext) == activity,
                StringTable.get(23321)
        );
        initContextOnce();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only the types are checked.
            DashboardEntryPoint component = (DashboardEntryPoint) b();
            TransferConfirmFragment target = (TransferConfirmFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null as the plain fragment would, unless usesLocalContext
        // was already set.
        if (super.getContext() == null && !usesLocalContext) {
            return null;
        }

        initContextOnce();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.b(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Runs once per instance. componentContext and usesLocalContext are both set here from the
     * base fragment's context.
     */
    public final void initContextOnce() {
        if (componentContext == null) {
            Context applicationContext = super.getContext();
            componentContext = new Rf.g_2(applicationContext, this);
            usesLocalContext = Of.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones the default inflater over a new Rf.g_2 built from that inflater and
        // this fragment.
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        Rf.g_2 injectableContext = new Rf.g_2(defaultInflater, this);
        return defaultInflater.cloneInContext(injectableContext);
    }
}
