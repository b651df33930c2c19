/* Stand-in: Carbon's FlowLayout (a layout that places its children in rows and starts a new row
   when one is full), from a UI library that Maven Central does not serve. Flexbox's wrapping row
   does that layout here. */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class FlowLayout extends FlexboxLayout {

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFlexWrap(FlexWrap.WRAP);
  }
}
