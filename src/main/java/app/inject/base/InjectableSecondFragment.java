/*
 * Base fragment that injects itself once from a lazily created FragmentComponentManager and hands
 * out a LayoutInflaterContextWrapper as its context. Both onAttach overloads ensure the wrapper
 * first, then set injected and fetch generatedComponent(); the fragment must be an
 * OnboardingPlanFragment. The Activity overload also passes checkState whether an existing wrapper
 * refers to the same activity. getContext() returns the cached wrapper, while onGetLayoutInflater
 * clones the inflater into a new wrapper each time.
 */
package app.inject.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;

public abstract class InjectableSecondFragment extends ReplaceableFragment implements app.components.GeneratedComponentOwner {
    public app.di3.LayoutInflaterContextWrapper contextWrapper;
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays false until ensureContextWrapper first runs, so before any attach getContext() returns
     * null.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // Set before the component is fetched, so if generatedComponent() throws, a second
            // attach does not retry injection.
            this.injected = true;
            Object c = generatedComponent();
            // Throws ClassCastException unless this fragment is an OnboardingPlanFragment; the
            // getClass() call throws NullPointerException on a null component.
            OnboardingPlanFragment fragment = (OnboardingPlanFragment) this;
            c.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        app.di3.LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        // A wrapper created earlier must refer to the activity now attaching. Otherwise checkState
        // is passed false.
        if (layoutInflaterContextWrapper != null && app.di3.FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) != activity) {
            sameActivity = false;
        }
        app.dalrivo.Preconditions.checkState(sameActivity, hhk.g_2.a(30546));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object c = generatedComponent();
            OnboardingPlanFragment fragment = (OnboardingPlanFragment) this;
            c.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock makes racing first callers share a single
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
     * Example: before any attach, super.getContext() is null and the flag is still false, so null
     * is returned and no wrapper is built.
     */
    @Override
    public final Context getContext() {
        // Returns null when detached, unless the ContextUtils flag says to return the wrapper anyway.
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
            // Reads super.getContext() directly, because this class's getContext() calls
            // ensureContextWrapper and would loop.
            this.contextWrapper = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            this.disableGetContextFix = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a separate wrapper around the inflater; the cached contextWrapper is not
        // used here.
        return onGetLayoutInflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
