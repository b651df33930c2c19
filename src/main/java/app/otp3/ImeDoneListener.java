/*
 * Submits the held OtpDialogFragment when the keyboard's Done action fires; every other editor
 * action is ignored.
 */
package app.otp3;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
   public final OtpDialogFragment screen;

   public ImeDoneListener(OtpDialogFragment screen) {
      this.screen = screen;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      if(actionId == EditorInfo.IME_ACTION_DONE) {
         this.screen.submitOtp();
      }
      // Returns false even after submitting, so the action is reported as not consumed and default
      // handling still runs.
      return false;
   }
}
