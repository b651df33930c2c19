package app.paybills;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringLookup;
import app.ui3.ReplaceableFragment;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

/**
 * Holds the injection plumbing for the pay-bills fragment. Injection runs at most once, guarded by
 * componentInjected, even though either onAttach overload may run.
 */
public abstract class BaseInjectedFragment extends ReplaceableFragment implements Tf.b_2 {
    public boolean injected;

    public boolean componentInjected = false;
    public Rf.g_2 contextWrapper;
    /**
     * Must stay volatile so the double-checked locking in b() never sees a half-built manager.
     */
    public volatile Rf.e_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper only once. Later attaches reuse it, and injected is set from the base
     * context at the same moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new Rf.g_2(context, this);
            this.injected = Of.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and injected is false. Otherwise it
        // always returns the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflate against a context built from this fragment, not
        // the bare host.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new Rf.g_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object b() {
        // Lazily create the component manager once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Rf.e_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The casts fail if the component is not a PayBillsInjector or if this is not a
            // PayBillsFragmentV2. getClass() throws on a null component.
            PayBillsInjector injector = (PayBillsInjector) b();
            PayBillsFragmentV2 fragment = (PayBillsFragmentV2) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Rf.g_2 contextWrapper = this.contextWrapper;
        // Checked before ensureContextWrapper, so a wrapper left from an earlier attach is
        // compared against this activity.
        Mc.B_2.a(contextWrapper == null || Rf.e_2.c(contextWrapper) == activity, StringLookup.StringTable.getString(29119));
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            PayBillsInjector injector = (PayBillsInjector) b();
            PayBillsFragmentV2 fragment = (PayBillsFragmentV2) this;
            injector.getClass();
        }
    }
}
