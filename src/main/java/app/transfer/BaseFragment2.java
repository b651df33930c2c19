package app.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import StringLookup.StringTable;

public abstract class BaseFragment2
    extends Fragment
    implements Tf.b_2 {

    /**
     * volatile so the double-checked creation in b() publishes a fully built manager to other
     * threads.
     */
    public volatile Rf.e_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Rf.g_2 contextWrapper;
    public boolean hasActivityContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds contextWrapper before the guard; the injected flag keeps the injection step to
        // one run across both onAttach overloads.
        this.inject();
        if (!this.injected) {
            this.injected = true;

            final FundTransferInjector injector = (FundTransferInjector) b();
            final FundTransferFragment fragment = ((FundTransferFragment) (Object) this);
            // getClass() only forces a null check on the component; the cast above fails early if
            // this is not a FundTransferFragment.
            injector.getClass();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Rf.g_2 contextWrapper = this.contextWrapper;
        // Fails with the looked-up message if an existing wrapper belongs to a different activity.
        Mc.B_2.a(
            contextWrapper == null || Rf.e_2.c(contextWrapper) == activity,
            StringTable.getString(77));
        this.inject();
        if (!this.injected) {
            this.injected = true;
            final FundTransferInjector injector = (FundTransferInjector) b();
            FundTransferFragment fragment = ((FundTransferFragment) (Object) this);
            injector.getClass();
        }
    }

    @Override
    public final Object b() {
        // Unsynchronized fast path; the lock is taken only while the manager is still null.
        if (componentManager == null) {
            Object object = componentManagerLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new Rf.e_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless inject saw an activity context earlier.
        if (super.getContext() == null && !hasActivityContext)
            return null;
        inject();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new Rf.g_2(context, this);
            hasActivityContext = Of.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh g_2 wrapping the inflater is created on every call.
        return inflater.cloneInContext(new Rf.g_2(inflater, this));
    }
}
