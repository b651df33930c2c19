/* Stand-in: SwipeRevealLayout (a row whose front view slides aside to show the view behind it), from
   a UI library that Maven Central does not serve. No swipe gesture is rebuilt: the row stays closed,
   front view (last child) over the one behind it; close() puts a moved front view back. */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Slides the front view back over the row; with animation it moves, otherwise it jumps. */
    public void close(boolean animation) {
        if (getChildCount() == 0) return;
        View front = getChildAt(getChildCount() - 1);
        if (animation) front.animate().translationX(0f).start();
        else front.setTranslationX(0f);
    }
}
