package app.ui.enrollment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import Mc.B_2;
import app.ui3.ReplaceableFragment;
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment;

/**
 * Fragment base that creates its component lazily and hands out a wrapped context.
 */
public abstract class InjectableFragmentF extends ReplaceableFragment implements Tf.b_2 {
    /**
     * Created on the first attach and never cleared here. getContext and injectIfNeeded both
     * depend on this staying non-null once set.
     */
    public Rf.g_2 componentContext;
    public boolean contextInjected;

    /**
     * The field is volatile so the unlocked check in b() sees a fully built instance. With the
     * locked second check, each fragment gets at most one.
     */
    public volatile Rf.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * AndroidX calls onAttach(Activity) from within onAttach(Context), so both overrides run; this
     * flag keeps the lookup to one run.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // This method is not final, so a subclass override must call super first to keep the
        // wrapper and the lookup.
        super.onAttach(context);
        // This runs after super, so super.getContext() is already the host context.
        injectIfNeeded();
        
        // One-time component lookup for this fragment
        if (!injected) {
            injected = true;
            // injected is set before the casts, so if one throws, a later attach skips the lookup.
            // A type mismatch throws ClassCastException, and a null component throws in
            // getClass().
            ClientSuitabilityFragmentInjector injector = (ClientSuitabilityFragmentInjector) b();
            ClientSuitabilityFragment fragment = (ClientSuitabilityFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // The condition holds when no wrapper exists yet or Rf.e_2.c of the wrapper is this very
        // activity.
        B_2.a(componentContext == null || Rf.e_2.c(componentContext) == activity, StringLookup.StringTable.get(374));
        injectIfNeeded();
        
        
        // One-time component lookup for this fragment
        if (!injected) {
            injected = true;
            ClientSuitabilityFragmentInjector injector = (ClientSuitabilityFragmentInjector) b();
            ClientSuitabilityFragment fragment = (ClientSuitabilityFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Once contextInjected is true, the stored wrapper is returned even while detached.
        // Otherwise an unattached fragment gets null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new Rf.g_2(super.getContext(), this);
            contextInjected = Of.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // This is a fresh wrapper per call, so inflated views see the wrapper, not the plain host
        // context.
        LayoutInflater cloned = original.cloneInContext(new Rf.g_2(original, this));
        return cloned;
    }

    @Override
    public final Object b() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
