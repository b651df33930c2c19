/*
 * Base bottom sheet for the statement fragment that gives it a dependency component and a wrapped
 * context. The component manager is built lazily under a lock. ensureInitialized creates the
 * context wrapper once, on attach or on the first getContext call. onGetLayoutInflater clones the
 * inflater around a fresh wrapper. Whichever onAttach overload runs first performs the one-time
 * injection and sets injected, so the other skips it.
 */
package statement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.util.ContextUtils;
import strings.StringTable;

public abstract class StatementBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentOwner {


    public final Object componentLock = new Object();


    public volatile FragmentComponentManager componentManager;

    public LayoutInflaterContextWrapper contextWrapper;


    /**
     * Set from the host context when the wrapper is first built; while true, getContext returns
     * the wrapper even if the fragment's own context is null.
     */
    public boolean contextReady;


    public boolean injected = false;

    public StatementBottomSheetBase() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field lets this unlocked check
        // read a fully constructed manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureInitialized();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureInitialized() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInitialized();
        if (!injected) {
            injected = true;
            Object presenter = generatedComponent();
            StatementOfAccountFragment fragment = (StatementOfAccountFragment) this;
            presenter.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContextWrapper wrapper = contextWrapper;

        // The state check fails, with a string-table message, when an existing wrapper was created
        // around a different activity than the one attaching now.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity,
                StringTable.get(32153)
        );

        ensureInitialized();

        if (!injected) {
            injected = true;
            Object presenter = generatedComponent();
            StatementOfAccountFragment fragment = (StatementOfAccountFragment) this;
            presenter.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater; the contextWrapper field set by
        // ensureInitialized is a separate object.
        return inflater.cloneInContext(
                new LayoutInflaterContextWrapper(inflater, this)
        );
    }
}
