/*
 * Base activity that lazily creates one component manager, runs injection through a listener it
 * registers at construction, and supplies view-model creation extras. onCreate takes the extras
 * holder from the manager and fills it with the default extras when it is empty. onDestroy clears
 * those extras.
 */
package activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class GeneratedActivity extends BaseActivity implements GeneratedComponentOwner {
	public final Object lock = new Object();
	public volatile app.di3.ActivityComponentManager component;
	public CreationExtrasHolder delegate;
	public boolean injected = false;

	public GeneratedActivity() {
		// Kind 0 sends ActivityContextListener to the branch that casts this activity and sets
		// injected.
		this.addOnContextAvailableListener(new ActivityContextListener(this, 0));
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	public final app.di3.ActivityComponentManager componentManager() {
		// The volatile field lets the unlocked read skip the lock once the manager is set, and the
		// second check under the lock stops two threads from each creating a manager.
		if (this.component == null) {
			synchronized (lock) {
				if (this.component == null) {
					this.component = new app.di3.ActivityComponentManager(this);
				}
			}
		}
		return this.component;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The holder is set only when the application is itself a GeneratedComponentOwner;
		// otherwise delegate stays null, which onDestroy checks for.
		if (this.getApplication() instanceof GeneratedComponentOwner) {
			app.di3.ActivityComponentManager componentManager = this.componentManager();
			this.delegate = componentManager.getExtrasHolder();
			if (this.delegate.isExtrasEmpty()) {
				this.delegate.extras = this.getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		CreationExtrasHolder delegate = this.delegate;
		if (delegate != null) {
			delegate.extras = null;
		}
	}
}
