/* Stand-in: Carbon's InputLayout (a frame around a text field and its label), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt. */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class InputLayout extends android.widget.FrameLayout {

  public InputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
