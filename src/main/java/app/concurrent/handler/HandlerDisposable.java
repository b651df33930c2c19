package app.concurrent.handler;

import activation.CodecController;
import activation.IntFlagSourceH;

import androidx.annotation.NonNull;

/**
 * A {@code Disposable} handle for a handler callback, which can be used to cancel the scheduled task.
 */
public final class HandlerDisposable implements CodecController {
  public final AndroidHandlerDispatcher handler;
  public final IntFlagSourceH task;

  public HandlerDisposable(@NonNull AndroidHandlerDispatcher handler, @NonNull IntFlagSourceH task) {
    this.handler = handler;
    this.task = task;
  }

  @Override
  public final void dispose() {
    // Removes only callbacks posted with this same task object. A task that has already run or was
    // never posted is unaffected, so a second call is harmless.
    handler.looperHandler.removeCallbacks(task);
  }
}
