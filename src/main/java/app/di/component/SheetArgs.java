package app.di.component;

/**
 * Holder for a sheet request and its completion callback.
 */
public final class SheetArgs {
  public final CreditCardByCodeContinuation request;
  public final ExtraDelegate callback;

  /**
   * Both fields are stored as given; null is not rejected here.
   */
  public SheetArgs(CreditCardByCodeContinuation request, ExtraDelegate callback) {
    this.request = request;
    this.callback = callback;
  }
}
