package app.mps.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;

import com.garvanix.android.ui.mps.MPSFragment;

/**
 * Base for MPSFragment: wraps the fragment's context and resolves the component once, on the first
 * attach.
 */
public abstract class MPSFragmentBase extends ReplaceableFragment implements Tf.b_2 {
    public final Object componentLock = new Object();

    public Rf.g_2 contextWrapper;

    public volatile Rf.e_2 componentManager;

    public boolean contextInitialized;

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads share this flag, so whichever runs first resolves the component
        // and the other skips.
        if (!injected) {
            injected = true;
            MPSFragmentComponent component = (MPSFragmentComponent)b();
            MPSFragment self = (MPSFragment)this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Rf.g_2 lifcw = contextWrapper;
        // The condition holds only when no wrapper exists yet or lifcw, checked through Rf.e_2.c,
        // matches this activity.
        Mc.B_2.a(lifcw == null || Rf.e_2.c(lifcw) == activity, StringLookup.StringTable.get(26176));
        ensureContext();
        if (!injected) {
            injected = true;
            MPSFragmentComponent component = (MPSFragmentComponent)b();
            MPSFragment self = (MPSFragment)this;
        }
    }

    @Override
    public final Object b() {
        // Double-checked under componentLock; the volatile field publishes the single instance to
        // every thread.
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
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        // Past the null case, callers always get the wrapper, never the raw base context.
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped with this fragment rather than the host's plain
        // context.
        return result.cloneInContext(new Rf.g_2(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built once: later calls keep the first wrapper and contextInitialized even if the base
        // context changes.
        if (contextWrapper == null) {
            contextWrapper = new Rf.g_2(super.getContext(), this);
            contextInitialized = Of.a_2.a(super.getContext());
        }
    }
}
