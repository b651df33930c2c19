package app.di.component;

import app.di3.CreationExtrasHolder;

/**
 * The application component and the activity's creation extras that a view model's component is
 * made from.
 */
public final class SheetArgs {
  public final ServiceModule request;
  public final CreationExtrasHolder callback;

  /**
   * Both fields are stored as given; null is not rejected here.
   */
  public SheetArgs(ServiceModule request, CreationExtrasHolder callback) {
    this.request = request;
    this.callback = callback;
  }
}
