/* Stand-in: Carbon's TextMarker (an empty view that marks a text line for constraints), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt. */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextMarker extends android.view.View {

  public TextMarker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
