package app.payee.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-op callback that returns {@link Unit}. */
public final class NoOpCallback implements Function0<Unit> {
  /**
   * Like DefaultCallback, it has no side effects and always returns Unit.INSTANCE.
   */
  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }
}
