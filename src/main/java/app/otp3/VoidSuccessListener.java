package app.otp3;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Does nothing on success. The Void cast passes only for null.
 */
public final class VoidSuccessListener implements OnSuccessListener {
   @Override
   public final void onSuccess(Object result) {
      // The task carries no result value.
      Void unused = (Void) result;
   }
}
