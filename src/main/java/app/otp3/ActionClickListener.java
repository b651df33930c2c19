/*
 * Click listener that calls submitOtp on the OtpDialogFragment it was given; the clicked view
 * itself is ignored.
 */
package app.otp3;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
   public final OtpDialogFragment screen;

   public ActionClickListener(OtpDialogFragment screen) {
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      this.screen.submitOtp();
   }
}
