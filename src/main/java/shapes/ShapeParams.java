package shapes;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * What a shape is drawn with: the area it fills, its paint and its corner radii.
 */
public final class ShapeParams {
    public final RectF bounds;
    public final Paint paint;
    public final float radiusX;
    public final float radiusY;

    public ShapeParams(RectF bounds, Paint paint, float radiusX, float radiusY) {
        this.bounds = bounds;
        this.paint = paint;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }
}
