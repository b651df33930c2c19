/*
 * Same context wrapping, lazy component manager and once-only injection flag as
 * HiltBottomSheetFragment, for a subclass that must be a CardLockSuccessDialog. On the first
 * attach it casts itself to that class, so any other subclass throws ClassCastException when first
 * attached. Wrapped contexts reach callers through getContext and onGetLayoutInflater, and the
 * ViewModel factory is routed through ViewModelFactories.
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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetFragmentAlt extends BottomSheetDialogFragment implements GeneratedComponentOwner {

    public final Object componentManagerLock = new Object();

    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public boolean injected = false;

    public LayoutInflaterContextWrapper componentContext;

    public boolean contextReady;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created, and the lock is skipped once one
        // exists.
        if (this.generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless an earlier initializeContext set contextReady.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper; contextReady is fixed at that time from
        // ContextUtils.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            contextReady = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Keeps the two onAttach overloads from both requesting the component during one attach.
        if (!this.injected) {
            this.injected = true;
            // The component and fragment are only type-checked; no members are injected
            Object injector = generatedComponent();
            // The cast is the only check made; it throws for any subclass that is not a
            // CardLockSuccessDialog.
            CardLockSuccessDialog fragment = (CardLockSuccessDialog) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper context = this.componentContext;
        // A wrapper built for another activity is never replaced, so attaching to a different
        // activity fails this check with the looked-up message.
        Preconditions.checkState(
                context == null || FragmentComponentManager.unwrapActivityContext(context) == activity,
                StringLookup.StringTable.get(26781));
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            // The component and fragment are only type-checked; no members are injected
            Object injector = generatedComponent();
            CardLockSuccessDialog fragment = (CardLockSuccessDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapping the base inflater and this
        // fragment.
        return baseLayoutInflater.cloneInContext(
                new LayoutInflaterContextWrapper(baseLayoutInflater, this));
    }

}
