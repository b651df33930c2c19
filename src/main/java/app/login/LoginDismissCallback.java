package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback.
 */
public final class LoginDismissCallback implements Function0 {

   @Override
   public final Object invoke() {
      // Always returns Unit.INSTANCE; callers get no result value.
      return Unit.INSTANCE;
   }
}
