/*
 * Abstract bottom-sheet fragment base that wraps the host context in a
 * LayoutInflaterContextWrapper, lazily builds one FragmentComponentManager and hands view-model
 * creation to ViewModelFactories. getContext and both onAttach overloads go through
 * ensureBaseContext, so the wrapper is built once, on first use after attach. The injected flag
 * limits the component lookup in onAttach to the first attach. The layout inflater is cloned onto
 * a fresh wrapper tied to this fragment.
 */
package app.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.util.ContextUtils;
import app.strings.StringTable;
import app.ui3.ReplaceableFragment;

public abstract class ComponentBottomSheetFragment extends ReplaceableFragment implements GeneratedComponentOwner {

  /**
   * Built once by ensureBaseContext from the host context and then reused; getContext returns it
   * instead of the raw host context.
   */
  public LayoutInflaterContextWrapper baseContext;

  /**
   * Recorded together with baseContext; when true, getContext keeps returning the wrapper even
   * after the host context has become null.
   */
  public boolean fragmentContext;

  /**
   * Set on the first onAttach so later attaches skip the component lookup.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !fragmentContext) {
      return null;
    }
    ensureBaseContext();
    return baseContext;
  }

  public final void ensureBaseContext() {
    if (baseContext == null) {
      baseContext = new LayoutInflaterContextWrapper(super.getContext(), this);
      fragmentContext = ContextUtils.isFragmentContext(super.getContext());
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureBaseContext();
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // Any subclass other than ObveTraOtpFragment throws ClassCastException here.
      ObveTraOtpFragment fragment = (ObveTraOtpFragment) this;
      // Only a null check of the generated component is left
      component.getClass();
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // ensureBaseContext never rebuilds an existing wrapper, so attaching to a different activity
    // than the one baseContext wraps fails this check.
    Preconditions.checkState(
        baseContext == null || FragmentComponentManager.unwrapActivityContext(baseContext) == activity,
        StringTable.get(9257));
    ensureBaseContext();
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      ObveTraOtpFragment fragment = (ObveTraOtpFragment) this;
      component.getClass();
    }
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock; the volatile field makes the manager, once built,
    // visible to other threads.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
  }
}
