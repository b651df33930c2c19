/* Stand-in: Carbon's ProgressBar (a progress indicator), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt. */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressBar extends android.widget.ProgressBar {

  public ProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private float barWidth;

  /** The width of the bar's stroke, which the app animates. */
  public float getBarWidth() {
    return barWidth;
  }

  public void setBarWidth(float barWidth) {
    this.barWidth = barWidth;
    invalidate();
  }
}
