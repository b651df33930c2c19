/*
 * On failure, stores the value captured at construction into the holder's lastValue and ignores
 * the exception itself.
 */
package app.codec4;

public final class FailureSetter implements T4.g_2 {
  public final ClientHolder holder;
  public final long value;

  public FailureSetter(ClientHolder holder, long value) {
    this.holder = holder;
    this.value = value;
  }

  @Override
  public final void onFailure(Exception exception) {
    this.holder.lastValue.set(this.value);
  }
}
