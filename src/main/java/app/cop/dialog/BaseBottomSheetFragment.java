/*
 * Gives a bottom-sheet dialog fragment a lazily built component, a context wrapper that serves its
 * own cloned LayoutInflater, and a ViewModel factory from ViewModelFactories. Either onAttach
 * overload builds the wrapper through ensureContextWrapper and, on the first attach only, creates
 * the component through generatedComponent. generatedComponent creates one
 * FragmentComponentManager under componentLock. getContext hands out the wrapper in place of the
 * raw host context. onGetLayoutInflater clones the inflater into a fresh wrapper tied to this
 * fragment's lifecycle.
 */
package app.cop.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.ContextUtils;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.strings.StringTable;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {

   public LayoutInflaterContextWrapper contextWrapper;

   public boolean wrapperReady;

   /**
    * Volatile, so a thread that skips the lock still sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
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
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContextWrapper localWrapper = contextWrapper;
      // A wrapper left from an earlier attach must sit over this same activity; a different
      // activity fails the state check.
      Preconditions.checkState(
            localWrapper == null || FragmentComponentManager.unwrapActivityContext(localWrapper) == activity,
            StringTable.lookup(22651));

      ensureContextWrapper();
      if (!injected) {
         injected = true;
         Object component = generatedComponent();
         // The cast throws ClassCastException unless the concrete fragment is a CopDialogFragment.
         CopDialogFragment extrasReader = (CopDialogFragment) this;
         component.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      if (!injected) {
         injected = true;
         Object component = generatedComponent();
         CopDialogFragment extrasReader = (CopDialogFragment) this;
         component.getClass();
      }
   }

   @Override
   public final Context getContext() {
      // Null comes back only when there is no host context and wrapperReady is false; otherwise
      // the wrapper is built on demand.
      if (super.getContext() == null && !wrapperReady) {
         return null;
      }
      ensureContextWrapper();
      return contextWrapper;
   }

   public final void ensureContextWrapper() {
      if (contextWrapper == null) {
         Context baseContext = super.getContext();
         contextWrapper = new LayoutInflaterContextWrapper(baseContext, this);
         wrapperReady = ContextUtils.shouldWrap(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
   }
}
