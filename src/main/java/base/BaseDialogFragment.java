package base;

import app.strings.StringTable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Injection base of the bottom sheets (RedemptionDialogFragment's and the others that extend
 * this): the component made once, and the wrapped context and inflater.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment implements app.components.GeneratedComponentOwner {
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public app.di3.LayoutInflaterContextWrapper componentContext;
    public boolean usesLocalContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so another thread sees the built
        // instance, and only one instance is ever assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextOnce();

        // injected makes this run once, even when both onAttach overloads are called for the same
        // attach.
        if (!injected) {
            injected = true;
            // The component has nothing to inject; it is only made.
            Object component = generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.di3.LayoutInflaterContextWrapper layoutContext = componentContext;

        // Passes when no componentContext exists yet. After that, app.di3.FragmentComponentManager.unwrapActivityContext(componentContext) must
        // be this same activity, or IllegalStateException is thrown.
        app.dalrivo.Preconditions.checkState(
                layoutContext == null || app.di3.FragmentComponentManager.unwrapActivityContext(layoutContext) == activity,
                StringTable.get(23321)
        );
        initContextOnce();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; it is only made.
            Object component = generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null as the plain fragment would, unless usesLocalContext
        // was already set.
        if (super.getContext() == null && !usesLocalContext) {
            return null;
        }

        initContextOnce();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Runs once per instance. componentContext and usesLocalContext are both set here from the
     * base fragment's context.
     */
    public final void initContextOnce() {
        if (componentContext == null) {
            Context applicationContext = super.getContext();
            componentContext = new app.di3.LayoutInflaterContextWrapper(applicationContext, this);
            usesLocalContext = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones the default inflater over a new app.di3.LayoutInflaterContextWrapper built from that inflater and
        // this fragment.
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        app.di3.LayoutInflaterContextWrapper injectableContext = new app.di3.LayoutInflaterContextWrapper(defaultInflater, this);
        return defaultInflater.cloneInContext(injectableContext);
    }
}
