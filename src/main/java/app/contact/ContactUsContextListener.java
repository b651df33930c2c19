/*
 * Context-available callback that runs the one-time injection step for a ContactUsBaseActivity,
 * using the owner's injected flag so it acts at most once.
 */
package app.contact;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.contact_us.ContactUsActivity;

public final class ContactUsContextListener implements OnContextAvailableListener {
  public final ContactUsBaseActivity owner;

  public ContactUsContextListener(ContactUsBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context activity) {
    if (owner.injected) {
      return;
    }
    owner.injected = true;
    Object component = owner.generatedComponent();
    // The owner must be a ContactUsActivity; any other subclass throws ClassCastException here.
    ContactUsActivity contactUsActivity = (ContactUsActivity) owner;
    // Only a null check of the generated component is left
    component.getClass();
  }
}
