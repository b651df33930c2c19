/*
 * Both onAttach overloads follow the same order. First they build the wrapped context once. Then,
 * on the first attach only, they fetch the generated component and cast this to HomeFragment, and
 * injectorApplied makes later attaches skip that step. getContext returns the wrapper rather than
 * the raw host context. onGetLayoutInflater clones the inflater into a fresh wrapper so that
 * inflated views see it too.
 */
package app.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.ui3.ReplaceableFragment;

import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;

/**
 * Base for HomeFragment that supplies a wrapped context, a lazily built component and view
 * model factories.
 */
public abstract class ComponentFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    /**
     * Created once by initContext and returned by getContext. Nothing here resets it, so a
     * reattached fragment keeps its first wrapper.
     */
    public LayoutInflaterContextWrapper context;
    /**
     * Records whether the parent context was usable when the wrapper was built. This lets
     * getContext keep returning the wrapper after super.getContext() becomes null.
     */
    public boolean contextInjected;
    /**
     * Holds the lazily created FragmentComponentManager. It is volatile for the double-checked
     * creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentLock;
    /**
     * Used only as the monitor that makes component manager creation happen once.
     */
    public final Object injected = new Object();
    /**
     * Set on the first attach so the injection step runs at most once per instance.
     */
    public boolean injectorApplied = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injectorApplied) {
            injectorApplied = true;
            // generatedComponent creates the manager on first use. The getClass call below then
            // throws NullPointerException if the component is null.
            Object component = generatedComponent();
            // The cast fails with ClassCastException for any subclass other than
            // HomeFragment.
            HomeFragment dashboard = (HomeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.context;
        // Passes on a first attach, when no wrapper exists yet. Fails when an existing wrapper
        // unwraps to a different activity from the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity, hhk.g_2.a(32768));
        initContext();
        if (!injectorApplied) {
            injectorApplied = true;
            Object component = generatedComponent();
            HomeFragment dashboard = (HomeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentLock == null) {
            Object lock;
            lock = injected;
            synchronized (lock) {
                if (componentLock == null) {
                    componentLock = new FragmentComponentManager(this);
                }
            }
        }
        return componentLock.getComponent();
    }

    @Override
    public final Context getContext() {
        // Before the fragment is attached, both checks fail and null is returned, as the platform
        // expects of an unattached fragment.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so this fragment's view models are created through
        // ViewModelFactories.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (context == null) {
            Context parentContext = super.getContext();
            context = new LayoutInflaterContextWrapper(parentContext, this);
            // Evaluated only when the wrapper is first built. Later calls skip the whole block
            // because context is no longer null.
            contextInjected = ContextUtils.isAvailable(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings but binds it to a new wrapper, so views
        // inflated for this fragment get the wrapped context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
