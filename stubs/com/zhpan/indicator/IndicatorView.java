/* Stand-in: zhpan's IndicatorView (page dots under a banner), from a UI library that Maven Central does
   not serve. The app only declares and inflates it; it draws nothing of its own. */
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
