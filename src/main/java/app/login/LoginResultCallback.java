package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback.
 */
public final class LoginResultCallback implements Function0<Unit> {

   @Override
   public final Unit invoke() {
      // Always returns Unit.INSTANCE; callers get no result value.
      return Unit.INSTANCE;
   }
}
