/*
 * Base fragment that injects itself once from a lazily built FragmentComponentManager and serves
 * its context through a LayoutInflaterContextWrapper. Either onAttach overload first makes sure
 * the wrapper exists, then sets injected and fetches generatedComponent(); the fragment must be an
 * OnboardingIntroFragment. getContext() returns the cached wrapper, while onGetLayoutInflater
 * wraps a fresh one on each call. The Activity overload also checks that an existing wrapper
 * belongs to the activity now attaching.
 */
package app.inject.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;

public abstract class InjectableBaseFragment extends ReplaceableFragment implements app.components.GeneratedComponentOwner {
    /**
     * Created once by ensureContextWrapper from the first host context; it is never reset in this
     * class.
     */
    public app.di3.LayoutInflaterContextWrapper contextWrapper;
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Computed in ensureContextWrapper from the host context at the time the wrapper is made; it
     * stays false until then.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object b = generatedComponent();
            // Throws ClassCastException unless this fragment is an OnboardingIntroFragment;
            // getClass() below throws NullPointerException on a null component.
            OnboardingIntroFragment fragment = (OnboardingIntroFragment) this;
            b.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        app.di3.LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching. If it does not, checkState
        // receives false.
        if (layoutInflaterContextWrapper != null && app.di3.FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) != activity) {
            sameActivity = false;
        }
        app.dalrivo.Preconditions.checkState(sameActivity, hhk.g_2.a(30591));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object b = generatedComponent();
            OnboardingIntroFragment fragment = (OnboardingIntroFragment) this;
            b.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls build only one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Example: after an attach and a later detach with the flag true, super.getContext() is null
     * yet the wrapper built from the earlier context is returned.
     */
    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the flag from ContextUtils permits falling
        // through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used instead of getContext(), which is overridden to call this
            // method and would recurse.
            this.contextWrapper = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            this.disableGetContextFix = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper from the inflater on every call rather than reusing the cached
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
