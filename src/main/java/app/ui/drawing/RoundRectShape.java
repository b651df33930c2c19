package app.ui.drawing;

import shapes.ShapeParams;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * Represents a rectangle shape with rounded corners.
 * <p>
 * This class draws a rectangle with the given horizontal and vertical corner radii
 * using the shape's paint and bounds.
 * </p>
 */
public final class RoundRectShape extends BaseShape {

  /**
   * Constructs a new {@code RoundRectShape} with the given shape parameters.
   *
   * @param params the {@link ShapeParams} for this shape
   */
  public RoundRectShape(@NonNull ShapeParams params) {
    super(params);
  }

  /**
   * Draws a rounded rectangle on the given canvas.
   *
   * @param canvas  the {@link Canvas} to draw on
   * @param radiusX the x-axis radius of the rounded corners
   * @param radiusY the y-axis radius of the rounded corners
   */
  @Override
  public final void drawShape(@NonNull Canvas canvas, float radiusX, float radiusY) {
    // A radius of 0 on either axis gives square corners, matching RectShape. Bounds and paint are
    // read at each draw.
    canvas.drawRoundRect(bounds, radiusX, radiusY, paint);
  }
}
