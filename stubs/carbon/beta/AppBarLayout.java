/* Stand-in: Carbon's AppBarLayout (an app bar layout), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt. */
package carbon.beta;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

  public AppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
