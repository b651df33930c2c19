/*
 * Base bottom sheet that supplies its own wrapped context and an injection component. On attach it
 * builds one LayoutInflaterContextWrapper around the host context, which getContext then returns,
 * and onGetLayoutInflater clones inflaters around further wrappers. A FragmentComponentManager is
 * created lazily, once per instance, and its component is fetched on the first attach only,
 * guarded by the injected flag. Both onAttach overloads cast this to BillPayMfaDialogFragment, so
 * that is the subclass they accept.
 */
package app.activation.flow;

import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.di2.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import StringLookup.StringTable;

public abstract class BaseSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;     public volatile FragmentComponentManager componentManager;     public final Object componentLock = new Object();
    public boolean wrapperReady;     public boolean injected = false;
    @Override
    public final Context getContext() {
        // Before attach the super context is null, so unless wrapperReady was already set, callers
        // get null instead of a wrapper.
        if (super.getContext() == null && !wrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context ctx) {
        // super.onAttach runs first so that initContextWrapper finds the attached context to wrap.
        super.onAttach(ctx);
        initContextWrapper();
        // The injected flag limits the component lookup to the first attach, whichever overload
        // runs.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Member injection through the generated component.
        Object injector = generatedComponent();
        BillPayMfaDialogFragment fragment = (BillPayMfaDialogFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper w = this.contextWrapper;
        // A wrapper kept from an earlier attach must unwrap to this same activity, so reattaching
        // to a different activity fails the state check.
        Preconditions.checkState(w == null || FragmentComponentManager.unwrapActivityContext(w) == activity, StringTable.get(36181));
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Member injection through the generated component.
            Object injector = generatedComponent();
            BillPayMfaDialogFragment fragment = (BillPayMfaDialogFragment) this;
            injector.getClass();
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = new LayoutInflaterContextWrapper(base, this);
            this.wrapperReady = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates at most one manager per fragment,
        // even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a fresh wrapper built from that inflater and this
        // fragment; contextWrapper is not reused here.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
