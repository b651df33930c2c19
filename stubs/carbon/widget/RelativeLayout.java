/* Stand-in: Carbon's RelativeLayout (a relative layout), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt. */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RelativeLayout extends android.widget.RelativeLayout {

  public RelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
