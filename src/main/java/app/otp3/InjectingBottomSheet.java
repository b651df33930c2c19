/*
 * Base bottom sheet that lazily builds a per-fragment component and routes its context and layout
 * inflation through a LayoutInflaterContextWrapper. generatedComponent creates the
 * FragmentComponentManager once under componentLock, while getContext and both onAttach overloads
 * create the wrapper on first use through initContextWrapper. Each onAttach also runs a one-time
 * step guarded by injected. The concrete class must be an OtpDialogFragment, because onAttach
 * casts this to that type.
 */
package app.otp3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectingBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentOwner {
   /**
    * Volatile so that the unlocked first null check in generatedComponent sees a fully built
    * manager.
    */
   public volatile FragmentComponentManager componentHolder;
   public final Object componentLock = new Object();
   /**
    * Set when the wrapper is created; while true, getContext still returns the wrapper even if
    * super.getContext() is null.
    */
   public boolean contextReady;
   public LayoutInflaterContextWrapper contextWrapper;
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second null test inside the lock stops two threads from each
      // creating a manager.
      if(this.componentHolder == null) {
         synchronized(this.componentLock) {
            if(this.componentHolder == null) {
               this.componentHolder = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentHolder.generatedComponent();
   }

   @Override
   public final Context getContext() {
      Context context;
      // Returns null only while the base context is null and contextReady is false; otherwise it
      // returns the wrapper, building it on the first call.
      if(super.getContext() == null && !this.contextReady) {
         context = null;
      } else {
         initContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Runs only once: later calls keep the first wrapper and contextReady, so both reflect the
    * context present at that first call.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
         this.contextReady = ContextUtils.hasHiltContext(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper from an earlier attach must unwrap to this same activity; with no wrapper yet,
      // the check passes.
      if(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, StringLookup.StringTable.get(6229));
      initContextWrapper();
      // Injection runs only once per instance.
      if(!this.injected) {
         this.injected = true;
         Object component = generatedComponent();
         // The cast throws ClassCastException if this is not an OtpDialogFragment, and getClass
         // throws NullPointerException if the component is null.
         OtpDialogFragment fragment = (OtpDialogFragment) this;
         component.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      // Same one-time step as the Activity overload, but without the same-activity check.
      if(!this.injected) {
         this.injected = true;
         Object component = generatedComponent();
         OtpDialogFragment fragment = (OtpDialogFragment) this;
         component.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the inflater in a new LayoutInflaterContextWrapper instead of reusing
      // contextWrapper.
      return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
   }
}
