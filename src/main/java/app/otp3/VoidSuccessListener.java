package app.otp3;

import app.tasks.SuccessListener;

/**
 * Does nothing on success. The Void cast passes only for null.
 */
public final class VoidSuccessListener implements SuccessListener {
   @Override
   public final void onSuccess(Object result) {
      // The task carries no result value.
      Void unused = (Void) result;
   }
}
