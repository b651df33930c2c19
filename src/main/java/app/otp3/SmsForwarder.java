/*
 * Hands each consent intent from the SMS broadcast receiver to the dialog's permissionLauncher.
 */
package app.otp3;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;

public final class SmsForwarder implements SmsBroadcastReceiver.ConsentIntentListener {
   public final OtpDialogFragment screen;

   public SmsForwarder(OtpDialogFragment screen) {
      this.screen = screen;
   }

   @Override
   public final void onConsentIntent(Intent intent) {
      // The launcher is read at call time, so it must be set on the dialog before any intent
      // arrives.
      this.screen.permissionLauncher.launch(intent);
   }
}
