/* Stand-in: Carbon's ConstraintLayout (a constraint layout), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt. */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Rounds the corners through the view's outline; Carbon's own shadow drawing is not rebuilt. */
  public void setCornerRadius(float radius) {
    setOutlineProvider(new android.view.ViewOutlineProvider() {
      @Override
      public void getOutline(android.view.View view, android.graphics.Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
      }
    });
    setClipToOutline(true);
  }
}
