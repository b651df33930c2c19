/*
 * Gives a bottom sheet dialog fragment a wrapped context and an injected component: attaching
 * builds a context wrapper once, then requests the generated component a single time, creating its
 * manager lazily under a lock. getContext and the layout inflater both hand out that wrapper
 * instead of the host context, and view models come from a factory built around this fragment.
 */
package app.payee.dialog;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base bottom sheet that wraps its context and lazily creates its component manager.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
  /**
   * Created once by ensureContextWrapper and reused for every later getContext call.
   */
  public LayoutInflaterContextWrapper contextWrapper;
  public final Object lock = new Object();
  /**
   * volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;
  public boolean contextInjected;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads share this flag, so the component lookup runs once even when both
    // are called.
    if (!injected) {
        injected = true;
        // Resolves the injector and the concrete fragment type
        Object injector = generatedComponent();
        // This cast throws ClassCastException unless the subclass is a
        // PayeeConfirmDialog.
        PayeeConfirmDialog fragment = (PayeeConfirmDialog) this;
        // Throws NullPointerException if the component is null.
        injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater into a wrapper around this fragment so inflated views see the wrapped
    // context.
    return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists whose unwrapped activity is not this one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity,
        StringLookup.StringTable.get(38054));
    ensureContextWrapper();
    if (!injected) {
        injected = true;
        Object injector = generatedComponent();
        PayeeConfirmDialog fragment = (PayeeConfirmDialog) this;
        injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.component();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the wrapper was not flagged; otherwise
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextInjected) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context prev = super.getContext();
      contextWrapper = new LayoutInflaterContextWrapper(prev, this);
      // Read from the base context at wrapper creation, so getContext can still return the wrapper
      // after the base context becomes null.
      contextInjected = ContextUtils.isFlagged(super.getContext());
    }
  }
}
