/*
 * Base fragment that wraps its host context, lazily builds a component manager and runs one-time
 * injection when attached. Both onAttach overloads build the wrapper first, then set injected
 * before fetching the component, so injection runs once even if both are called. getContext and
 * onGetLayoutInflater hand out wrappers built over this fragment.
 */
package app.branch;

import app.dalrivo.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.ContextUtils;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.LayoutInflaterContextWrapper;
import app.ui3.ReplaceableFragment;

import strings.StringTable;

public abstract class BaseFragment2 extends ReplaceableFragment implements GeneratedComponentOwner {
	public final Object lock = new Object();
	public boolean injected = false;
	public volatile app.di3.FragmentComponentManager componentManager;
	public boolean contextInjected;
	public LayoutInflaterContextWrapper contextWrapper;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			Object component = this.generatedComponent();
			// The cast throws ClassCastException unless this is a BranchSelectionFragment, and
			// getClass throws NullPointerException if the component is null.
			BranchSelectionFragment fragment = (BranchSelectionFragment) this;
			component.getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
		// If a wrapper already exists, it must unwrap to this same activity; otherwise checkState
		// fails with the looked-up message.
		Preconditions.checkState(contextWrapper == null || app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity, StringTable.lookup(21076));
		this.initContext();
		if (!this.injected) {
			this.injected = true;
			Object component = this.generatedComponent();
			BranchSelectionFragment fragment = (BranchSelectionFragment) this;
			component.getClass();
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on lock, together with the volatile field, lets only one
		// FragmentComponentManager be created.
		if (this.componentManager == null) {
			synchronized (lock) {
				if (this.componentManager == null) {
					this.componentManager = new app.di3.FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null while there is no base context unless contextInjected is already set;
		// otherwise the wrapper is built on demand.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		this.initContext();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initContext() {
		// The wrapper is created once and reused, and contextInjected records what
		// ContextUtils.isHiltContext reports for the base context.
		if (this.contextWrapper == null) {
			Context base = super.getContext();
			this.contextWrapper = new LayoutInflaterContextWrapper(base, this);
			this.contextInjected = ContextUtils.isHiltContext(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		LayoutInflaterContextWrapper contextWrapper = new LayoutInflaterContextWrapper(baseLayoutInflater, this);
		return baseLayoutInflater.cloneInContext(contextWrapper);
	}
}
