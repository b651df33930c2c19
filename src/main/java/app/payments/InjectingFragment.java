/*
 * Base fragment that lazily builds a per-fragment component and serves its context and inflater
 * through a LayoutInflaterContextWrapper. generatedComponent creates the FragmentComponentManager
 * once under componentLock; getContext and both onAttach overloads build the wrapper on first use
 * through initContextWrapper. Each onAttach then runs a one-time step guarded by injected. The
 * concrete class must be a ScheduledTransferListFragment2, since onAttach casts this to it.
 */
package app.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import com.garvanix.android.ui.manage.ScheduledTransferListFragment2;

public abstract class InjectingFragment extends Fragment implements GeneratedComponentOwner {
   /**
    * Volatile so that the first unlocked null check in generatedComponent sees a fully constructed
    * manager.
    */
   public volatile FragmentComponentManager componentHolder;
   public final Object componentLock = new Object();
   /**
    * Set when the wrapper is built; while true, getContext returns the wrapper even after
    * super.getContext() becomes null.
    */
   public boolean contextReady;
   public LayoutInflaterContextWrapper contextWrapper;
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the inner null test stops two racing threads from each creating a
      // manager.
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
      // Gives null only while the base context is null and contextReady is false; otherwise it
      // returns the wrapper, creating it first if needed.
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
    * Runs its body only once; later calls leave both the wrapper and contextReady as set from the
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
      // An existing wrapper must unwrap to the activity being attached; when no wrapper exists
      // yet, the check passes.
      if(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, StringLookup.StringTable.get(30380));
      initContextWrapper();
      // Injection runs only once per instance.
      if(!this.injected) {
         this.injected = true;
         Object component = generatedComponent();
         // The cast throws ClassCastException unless this is a ScheduledTransferListFragment2, and
         // getClass throws NullPointerException on a null component.
         ScheduledTransferListFragment2 fragment = (ScheduledTransferListFragment2) this;
         component.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      // Same one-time step as the Activity overload, without the same-activity check.
      if(!this.injected) {
         this.injected = true;
         Object component = generatedComponent();
         ScheduledTransferListFragment2 fragment = (ScheduledTransferListFragment2) this;
         component.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Every call builds a new LayoutInflaterContextWrapper around the inflater rather than
      // reusing contextWrapper.
      return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
   }
}
