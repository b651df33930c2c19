/*
 * Injectable base for a ReplaceableFragment subclass, following the same pattern as the other
 * injectable fragments. One FragmentComponentManager is created lazily under a lock and supplies
 * the generated component. The plain context is replaced by a LayoutInflaterContextWrapper, and
 * the first onAttach overload to run performs the one-time injection step guarded by injected.
 * Inflaters and the default ViewModel factory are wrapped so content and view models see the
 * injection-aware versions.
 */
package app.injection.sheet;

import app.dalrivo.Preconditions;

import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.ui3.ReplaceableFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import strings.StringTable;

import app.util.ContextUtils;

import app.components.GeneratedComponentOwner;

public abstract class InjectableSheetFragment extends ReplaceableFragment implements GeneratedComponentOwner {

    /**
     * Flipped on first attach so a second onAttach call, through either overload, skips injection.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Volatile so a manager built inside the lock is seen complete by the unlocked read.
     */
    public volatile FragmentComponentManager componentManager;
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Recorded only when the wrapper is first built; when true, getContext keeps returning the
     * wrapper after the base context is cleared.
     */
    public boolean hasContext;


    public InjectableSheetFragment() {
    }

    @Override
    public final Object generatedComponent() {
        FragmentComponentManager cm;
        // Double-checked locking: no synchronization once the manager exists, and the inner
        // recheck prevents building it twice.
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
        // The first call fixes both the wrapper and hasContext; later calls do nothing even if the
        // base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.hasContext = ContextUtils.keepsContext(super.getContext());
        }

    }

    @Override
    public final android.content.Context getContext() {
        // Returns null only when there is no base context and hasContext is false; otherwise the
        // wrapper is built if missing and returned.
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
        // The cast requires the instance to be a CopDetailsFragment; getClass dereferences the
        // component, so a null component throws NullPointerException.
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            CopDetailsFragment fragment = (CopDetailsFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        boolean assertMessage = true;
        // If a wrapper already exists it must unwrap to this same activity; otherwise the state
        // check fails before injection runs.
        if (wrapper != null && FragmentComponentManager.unwrapActivityContext(wrapper) != activity) {
            assertMessage = false;
        }

        Preconditions.checkState(assertMessage, StringTable.get(28853));
        initContextWrapper();
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            CopDetailsFragment fragment = (CopDetailsFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a new wrapper means views inflated for this fragment receive the wrapped
        // context, not the raw one.
        return inflater.cloneInContext((android.content.Context) (new LayoutInflaterContextWrapper(inflater, this)));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's view models are created through
        // ViewModelFactories.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
