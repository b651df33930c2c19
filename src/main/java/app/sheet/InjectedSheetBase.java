package app.sheet;

import Mc.B_2;

import Rf.e_2;
import Rf.g_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import strings.StringTable;

public abstract class InjectedSheetBase extends BottomSheetDialogFragment implements Tf.b_2 {

    public volatile e_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public g_2 contextWrapper;
    public boolean injectedContextReady;

    /**
     * Double-checked locking; the volatile field makes the new manager visible to every thread,
     * and it is built once.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the ready flag is still unset.
        if (super.getContext() == null && !injectedContextReady) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, and the flag is read from the base context at that moment.
        if (contextWrapper == null) {
            contextWrapper = new g_2(super.getContext(), this);
            injectedContextReady = Of.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the wrapping context.
        return inflater.cloneInContext(new g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g_2 wrapper = contextWrapper;
        // A wrapper left from an earlier attach must wrap this same activity, or the check fails
        // with a looked-up message.
        B_2.a(wrapper == null || e_2.c(wrapper) == activity,
                StringTable.get(28774));
        ensureContextWrapper();
        // The flag makes the component lookup run once, even when both onAttach overloads are
        // called.
        if (!injected) {
            injected = true;
            ExtraDelegate component = (ExtraDelegate) b();
            BindingContainer container = (BindingContainer)this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ExtraDelegate component = (ExtraDelegate) b();
            BindingContainer container = (BindingContainer)this;
            component.getClass();
        }
    }
}
