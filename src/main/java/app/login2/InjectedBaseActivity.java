package app.login2;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

import app.di2.ViewModelFactories;
import app.di3.CreationExtrasHolder;

import app.components.GeneratedComponentOwner;

/**
 * Base activity that owns a generated component and registers its one-time
 * setup for when the context becomes available.
 *
 * @see BaseActivity
 * @see ViewModelFactories
 */
public abstract class InjectedBaseActivity extends BaseActivity implements GeneratedComponentOwner {
  public final Object componentLock = new Object();

  /**
   * Lazily created component manager.
   */
  public volatile app.di3.ActivityComponentManager componentManagerHolder;

  /**
   * Flag indicating whether the one-time setup has run for this instance.
   */
  public boolean injected = false;

  /**
   * Creates a new InjectedBaseActivity with a registered context-available listener.
   */
  public InjectedBaseActivity() {
    // Registered in the constructor so it is in place before onCreate, when ComponentActivity
    // reports the context as available.
    this.addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  /**
   * Returns the generated component for this activity.
   *
   * @return the activity's component
   */
  @Override
  public final Object generatedComponent() {
    // The manager is created on the first call.
    return componentManager().generatedComponent();
  }

  /**
   * Returns the default ViewModelProvider.Factory for this activity.
   *
   * @return the factory wrapping the superclass default
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hands the default view model creation extras to the component's holder
   * when the holder has none.
   *
   * @param savedInstanceState the saved instance state bundle
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Extras are handed over only when the application owns a generated component; otherwise
    // fragmentHelper stays null.
    if (getApplication() instanceof GeneratedComponentOwner) {
      fragmentHelper = componentManager().getExtrasHolder();
      // Extras already present are kept; only an empty holder receives this activity's defaults.
      if (fragmentHelper.isExtrasEmpty()) {
        fragmentHelper.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Clears the holder's extras when the activity is destroyed.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when the application check in onCreate failed.
    if (fragmentHelper != null) {
      fragmentHelper.extras = null;
    }
  }

  /**
   * Returns (or lazily creates) the component manager for this activity.
   *
   * @return the activity component manager
   */
  public final app.di3.ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field keeps exactly one manager per activity.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = new app.di3.ActivityComponentManager(this);
        }
      }
    }
    return componentManagerHolder;
  }

  /**
   * Holder for the view model creation extras.
   */
  public CreationExtrasHolder fragmentHelper;
}
