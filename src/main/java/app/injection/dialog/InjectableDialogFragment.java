/*
 * Dialog-fragment counterpart of the injectable fragment base. It lazily builds one
 * FragmentComponentManager, exposes its generated component, and swaps the plain context for a
 * LayoutInflaterContextWrapper. Whichever onAttach overload runs first builds the wrapper and
 * performs the one-time injection step guarded by injected. Inflaters and the default ViewModel
 * factory are wrapped the same way so dialog content sees the wrapped context.
 */
package app.injection.dialog;

import app.dalrivo.Preconditions;

import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import strings.StringTable;

import app.util.ContextUtils;

import app.components.GeneratedComponentOwner;

public abstract class InjectableDialogFragment extends DialogFragment implements GeneratedComponentOwner {

    /**
     * Guards the injection step so it runs at most once, whichever onAttach overload fires.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Volatile so the double-checked creation below is visible to threads reading the field
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Set once when the wrapper is created; when true, getContext returns the wrapper even after
     * the base context is gone.
     */
    public boolean hasContext;


    public InjectableDialogFragment() {
    }

    @Override
    public final Object generatedComponent() {
        FragmentComponentManager cm;
        // Unlocked check first for speed; the locked recheck ensures only one manager is ever
        // created for this dialog.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        cm = this.componentManager;
        return cm.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and records hasContext; later calls leave both
        // unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.hasContext = ContextUtils.keepsContext(super.getContext());
        }

    }

    @Override
    public final android.content.Context getContext() {
        // Null is returned only when the base context is null and hasContext is false; in every
        // other case the wrapper stands in for the raw context.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }

        this.initContextWrapper();
        return (android.content.Context) contextWrapper;
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The cast requires the instance to be a SplashNotifDialog; getClass dereferences the
        // component, so a null component throws NullPointerException.
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            SplashNotifDialog dialog = (SplashNotifDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        boolean assertMessage = true;
        // An existing wrapper must belong to this same activity; a mismatch makes the state check
        // fail before the wrapper or injection step is touched.
        if (wrapper != null && FragmentComponentManager.unwrapActivityContext(wrapper) != activity) {
            assertMessage = false;
        }

        Preconditions.checkState(assertMessage, StringTable.get(10165));
        initContextWrapper();
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            SplashNotifDialog dialog = (SplashNotifDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fresh wrapper, so views inflated for the dialog get the
        // wrapped context.
        return inflater.cloneInContext((android.content.Context) (new LayoutInflaterContextWrapper(inflater, this)));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation for this dialog through ViewModelFactories around the default
        // factory.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
