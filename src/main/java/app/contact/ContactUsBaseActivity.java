/*
 * Abstract activity base that lazily creates one ActivityComponentManager, registers
 * ContactUsContextListener in its constructor so injection runs once the context is available, and
 * supplies view-model factories through ViewModelFactories. In onCreate, when the application also
 * owns a generated component, it seeds the manager's CreationExtrasHolder with default creation
 * extras; onDestroy clears them.
 */
package app.contact;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class ContactUsBaseActivity extends BaseActivity implements GeneratedComponentOwner {
  public volatile ActivityComponentManager componentManager;

  public final java.lang.Object componentLock;

  /**
   * Set to true by ContactUsContextListener on its first run, so later context callbacks skip
   * injection.
   */
  public boolean injected;

  public CreationExtrasHolder savedStateHolder;

  public ContactUsBaseActivity() {
    this.componentLock = new java.lang.Object();
    injected = false;
    addOnContextAvailableListener(new ContactUsContextListener(this));
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentLock; the volatile field publishes the manager to other
    // threads.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof GeneratedComponentOwner) {
      savedStateHolder = componentManager().getCreationExtrasHolder();
      // Only an empty holder is filled, so extras it already holds are kept rather than replaced.
      if (savedStateHolder.isExtrasEmpty()) {
        savedStateHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      // Drops the reference to the extras when the activity is destroyed.
      savedStateHolder.extras = null;
    }
  }
}
