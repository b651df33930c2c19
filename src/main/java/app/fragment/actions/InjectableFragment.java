/*
 * Base fragment that lazily builds one FragmentComponentManager per instance and hands out its
 * generated component. It also replaces the plain context with a LayoutInflaterContextWrapper and
 * runs a one-time injection step on attach. Both onAttach overloads build the wrapper and perform
 * the step behind the injected flag, so whichever the framework calls first does the work. Layout
 * inflaters and the default ViewModel factory are routed through the same helpers, so inflated
 * views see the wrapped context and view models get the wrapped factory.
 */
package app.fragment.actions;

import app.dalrivo.Preconditions;

import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import strings.StringTable;

import app.util.ContextUtils;

import app.components.GeneratedComponentOwner;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentOwner {

    /**
     * Set on first attach so that a later onAttach call, from either overload, skips the injection
     * step.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to threads that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Captured only when the wrapper is first built; when true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean hasContext;


    public InjectableFragment() {
    }

    @Override
    public final Object generatedComponent() {
        FragmentComponentManager cm;
        // Double-checked locking: the unlocked check avoids synchronizing once the manager exists,
        // and the locked recheck stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        cm = this.componentManager;
        return cm.generatedComponent();
        // returning generated component for injection
    }

    public final void initContextWrapper() {
        // Runs once per instance; later calls keep the first wrapper and the first hasContext
        // value even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.hasContext = ContextUtils.keepsContext(super.getContext());
        }

    }

    @Override
    public final android.content.Context getContext() {
        // Returns null only when there is no base context and the wrapper was not marked to keep
        // one; otherwise the wrapper is built if needed and returned in place of the raw context.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }

        this.initContextWrapper();
        return (android.content.Context) contextWrapper;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The cast requires the instance to be a PayViaQrFragment; getClass dereferences the
        // component, so a null component throws NullPointerException here.
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            PayViaQrFragment fragment = (PayViaQrFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        boolean assertMessage = true;
        // A wrapper built on an earlier attach must wrap this same activity; attaching to a
        // different activity makes the state check fail before anything else runs.
        if (wrapper != null && FragmentComponentManager.unwrapActivityContext(wrapper) != activity) {
            assertMessage = false;
        }

        Preconditions.checkState(assertMessage, StringTable.get(6950));
        initContextWrapper();
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            PayViaQrFragment fragment = (PayViaQrFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a new wrapper makes views inflated for this fragment receive
        // the wrapped context instead of the raw one.
        return inflater.cloneInContext((android.content.Context) (new LayoutInflaterContextWrapper(inflater, this)));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested for this fragment are created through
        // ViewModelFactories.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
