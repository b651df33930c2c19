/* Stand-in: Carbon's InputLayout (a frame around a text field and its label), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt. */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InputLayout extends android.widget.FrameLayout {

  private String label;

  public InputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The field's label; shown as the hint of the text field inside the frame. */
  public void setLabel(String label) {
    this.label = label;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof android.widget.TextView) {
        ((android.widget.TextView) child).setHint(label);
        return;
      }
    }
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (label != null && child instanceof android.widget.TextView) {
      ((android.widget.TextView) child).setHint(label);
    }
  }
}
