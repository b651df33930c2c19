package app.login2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.login_activity_v2.LoginActivityV2;

/**
 * Runs the activity's one-time component setup once its context is available.
 * Nothing is injected; the casts check the component and activity types.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
  public final InjectedBaseActivity owner;

  public ContextAvailableListener(InjectedBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag makes the setup run once even if the listener fires again for the same activity.
    if (!owner.injected) {
       owner.injected = true;
       Object entryPoint = owner.generatedComponent();
       // Throws ClassCastException if the owner is not a LoginActivityV2.
       LoginActivityV2 activity = (LoginActivityV2) owner;
       entryPoint.getClass();
    }
  }
}
