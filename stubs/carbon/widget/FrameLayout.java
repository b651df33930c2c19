/* Stand-in: Carbon's FrameLayout (a frame layout), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt, except the
   outline that callers set with setStroke. */
package carbon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class FrameLayout extends android.widget.FrameLayout {

  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public FrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    strokePaint.setColor(Color.TRANSPARENT);
  }

  /** Outlines the view in the given colour, 2 dp wide; 0 (transparent) removes the outline. */
  public void setStroke(int color) {
    strokePaint.setColor(color);
    invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (Color.alpha(strokePaint.getColor()) != 0) {
      float inset = strokePaint.getStrokeWidth() / 2;
      canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, strokePaint);
    }
  }
}
