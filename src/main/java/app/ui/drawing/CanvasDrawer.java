package app.ui.drawing;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * Interface representing a custom drawing operation on a {@link Canvas}.
 */
public interface CanvasDrawer {

  /**
   * Draws custom content on the provided canvas.
   *
   * @param canvas the {@link Canvas} to draw on.
   */
  void draw(@NonNull Canvas canvas);
}
