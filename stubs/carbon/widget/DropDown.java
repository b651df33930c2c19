/* Stand-in: Carbon's DropDown (a text field that opens a list of choices), from a UI library that Maven Central does not serve. It keeps the
   behaviour of the view it extends; Carbon's own drawing (shadows, corners, ripples) is not rebuilt. */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DropDown extends EditText {

  public DropDown(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
