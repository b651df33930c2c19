/*
 * Bottom sheet base that gives the fragment a wrapped context and inflater and a lazily built
 * FragmentComponentManager. Each onAttach overload first calls ensureInjected, which builds the
 * context wrapper once, then resolves the generated component once under injectionDone. getContext
 * returns that wrapper instead of the raw context, and onGetLayoutInflater clones the inflater
 * into a new wrapper.
 */
package app.ui.callbacks3;

import StringLookup.StringTable;

import app.dalrivo.Preconditions;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet base that attaches the fragment to its generated component and
 * wraps its context and layout inflater.
 */
@SuppressWarnings("unused")
public abstract class BaseSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {

  /**
   * Built once by ensureInjected and returned by getContext; it is never reset once set.
   */
  @Nullable public LayoutInflaterContextWrapper componentContext;

  /**
   * Records whether the host context was valid when the wrapper was built; getContext consults it
   * when super.getContext() is null.
   */
  public boolean contextAttached;

  /**
   * Volatile so the unsynchronized null check in generatedComponent sees a fully built manager;
   * componentLock guards its creation.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injectionDone = false;

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureInjected();
    // injectionDone keeps the component lookup to a single run even if both onAttach overloads are
    // called.
    if (!injectionDone) {
      injectionDone = true;
      // Resolve the injector for this fragment; no members need injecting.
      Object injector = generatedComponent();
      // The cast throws ClassCastException unless this instance is an OtpDialogFragment.
      OtpDialogFragment fragment = (OtpDialogFragment) this;
    }
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  @Deprecated
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContextWrapper activityNullable = componentContext;
    // A wrapper that already exists must wrap the same activity now being attached.
    Preconditions.checkState(
      activityNullable == null || FragmentComponentManager.unwrapActivityContext(activityNullable) == activity,
            StringTable.get(10466));

    ensureInjected();
    if (!injectionDone) {
      injectionDone = true;
      // Resolve the injector for this fragment; no members need injecting.
      Object injector = generatedComponent();
      OtpDialogFragment fragment = (OtpDialogFragment) this;
    }
  }


  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the manager is created at most once, and later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null only while there is no host context and no valid context was recorded;
    // otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    ensureInjected();
    return componentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(
      this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureInjected() {
    if (componentContext == null) {
      Context activity = super.getContext();
      componentContext = new LayoutInflaterContextWrapper(activity, this);
      contextAttached = ContextUtils.isContextValid(super.getContext());
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
  }
}
