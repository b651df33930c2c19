/*
 * Base for CardlessWithdrawalFragment that builds a context wrapper and fetches the fragment's
 * component on attach. The injected flag makes the component fetch happen once per instance. The
 * component manager is created lazily under componentLock and then reused by every later
 * generatedComponent call. getContext and onGetLayoutInflater hand out
 * LayoutInflaterContextWrapper instances around the host context or inflater. The view-model
 * factory goes through ViewModelFactories.
 */
package app.cardless.withdrawal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.ui3.ReplaceableFragment;

import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment;

public abstract class CardlessWithdrawalFragmentBase extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag lets this body run once per instance, even if both onAttach overloads fire. The
        // cast throws ClassCastException unless the subclass is CardlessWithdrawalFragment.
        // getClass() throws NullPointerException if the component is null.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            CardlessWithdrawalFragment fragment = (CardlessWithdrawalFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the existing wrapper unwraps to this same activity.
        // The message comes from StringLookup.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity, StringLookup.StringTable.get(35292));
        initContextWrapper();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            CardlessWithdrawalFragment fragment = (CardlessWithdrawalFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                // Checked again inside the lock, so a thread that waited while another thread
                // created the manager reuses it instead of replacing it.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextReady is false. Once
        // contextReady was set true, the existing wrapper is returned even without a host context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // Set once, together with the wrapper, from the host context at that moment.
            contextReady = ContextUtils.isInjectedContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built on each call; it is separate from the contextWrapper field.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
