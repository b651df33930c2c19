package app.ui.drawing;

import shapes.ShapeParams;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * Represents a rectangular shape.
 * <p>
 * This class provides drawing functionality for a plain rectangle shape.
 * It extends {@link BaseShape} and draws a rectangle within the shape's bounds
 * using its paint.
 * </p>
 */
public final class RectShape extends BaseShape {

  /**
   * Constructs a new {@code RectShape} with the given shape parameters.
   *
   * @param params the {@link ShapeParams} for this shape
   */
  public RectShape(@NonNull ShapeParams params) {
    super(params);
  }

  /**
   * Draws the rectangle shape on the given canvas.
   *
   * @param canvas the {@link Canvas} on which to draw the shape
   * @param radiusX the horizontal radius for rounded corners (unused for a simple rectangle)
   * @param radiusY the vertical radius for rounded corners (unused for a simple rectangle)
   */
  @Override
  public final void drawShape(@NonNull Canvas canvas, float radiusX, float radiusY) {
    // Both radii are ignored, so corners stay square whatever the caller passes. Bounds and paint
    // are read as they are at draw time.
    canvas.drawRect(bounds, paint);
  }
}
