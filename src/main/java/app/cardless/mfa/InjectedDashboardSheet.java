package app.cardless.mfa;

import Mc.B_2;

import Rf.e_2;
import Rf.g_2;

import strings.StringTable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectedDashboardSheet extends BottomSheetDialogFragment implements Tf.b_2 {

    public volatile e_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public g_2 contextWrapper;
    public boolean injectedContextReady;

    @Override
    public final Object b() {
        // The manager is created lazily under the lock; volatile ensures other threads see it
        // fully built, and only once.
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
        // Gives null only when no base context exists and the ready flag was never set.
        if (super.getContext() == null && !injectedContextReady) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built on first need; the ready flag reflects the base context available at that time.
        if (contextWrapper == null) {
            contextWrapper = new g_2(super.getContext(), this);
            injectedContextReady = Of.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes inflated views use the wrapping context.
        return inflater.cloneInContext(new g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g_2 wrapper = contextWrapper;
        // If a wrapper already exists, it must belong to this activity, else the check fails with
        // a looked-up message.
        B_2.a(wrapper == null || e_2.c(wrapper) == activity,
                StringTable.get(7087));
        ensureContextWrapper();
        // Guarded so lookup and casts happen once, whichever onAttach overload arrives first.
        if (!injected) {
            injected = true;
            CameraBindingBase component = (CameraBindingBase) b();
            // Throws ClassCastException unless this sheet is a CardlessMfaDialogFragment.
            CardlessMfaDialogFragment container = (CardlessMfaDialogFragment)this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CameraBindingBase component = (CameraBindingBase) b();
            CardlessMfaDialogFragment container = (CardlessMfaDialogFragment)this;
            component.getClass();
        }
    }
}
