/*
 * Base bottom-sheet dialog fragment that hands out a wrapped context and lazily creates a
 * per-fragment component manager. onAttach builds the wrapper first and then requests the
 * component once, guarded by the injected flag. After that, getContext and onGetLayoutInflater
 * expose wrapped contexts, and the ViewModel factory is routed through ViewModelFactories.
 */
package app.camera.quirks3;

import app.dalrivo.Preconditions;

import app.components.GeneratedComponentOwner;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.di2.ViewModelFactories;
import app.util.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment

        implements GeneratedComponentOwner {

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Before attach, when the framework context is null, this returns null unless contextReady
        // was set by an earlier initializeContext.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper; later calls keep it, and contextReady is fixed
        // at that moment.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContext();
        // One attach can run both onAttach overloads, so this flag limits the component request to
        // the first of them.
        if (!injected) {
            injected = true;
            // The component is only type-checked; no members are injected
            Object injector = generatedComponent();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails with the looked-up message when an existing wrapper belongs to a different
        // activity, because the wrapper is never rebuilt.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.unwrapActivityContext(componentContext)
                        == activity,
                StringLookup.StringTable.get(26742));
        initializeContext();
        if (!injected) {
            injected = true;
            // The component is only type-checked; no members are injected
            Object injector = generatedComponent();
        }
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Double-checked locking: the lock is taken only while no manager exists, so at most
            // one is ever created.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the base inflater and this fragment, so views inflated through
        // it see the wrapped context.
        return baseLayoutInflater.cloneInContext(
                new LayoutInflaterContextWrapper(baseLayoutInflater, this));
    }
}
