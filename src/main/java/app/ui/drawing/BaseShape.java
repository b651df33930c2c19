package app.ui.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import shapes.ShapeParams;

/**
 * A shape drawn into its bounds with its paint; subclasses say how, given the corner radii.
 */
public abstract class BaseShape implements CanvasDrawer {
    protected final RectF bounds;
    protected final Paint paint;
    private final float radiusX;
    private final float radiusY;

    protected BaseShape(@NonNull ShapeParams params) {
        this.bounds = params.bounds;
        this.paint = params.paint;
        this.radiusX = params.radiusX;
        this.radiusY = params.radiusY;
    }

    public abstract void drawShape(@NonNull Canvas canvas, float radiusX, float radiusY);

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawShape(canvas, radiusX, radiusY);
    }
}
