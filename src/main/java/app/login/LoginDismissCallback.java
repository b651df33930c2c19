package app.login;

import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback.
 */
public final class LoginDismissCallback implements Function0 {

   @Override
   public final Object invoke() {
      // Always returns Unit.INSTANCE; callers get no result value.
      int expectedKey = LoginActivity.ZERO;
      return Unit.INSTANCE;
   }
}
