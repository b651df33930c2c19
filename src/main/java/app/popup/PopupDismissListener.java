/*
 * On dismissal, stops and resets any running animation on the popup's a.b view, clears it, and
 * then calls the popup's k().
 */
package app.popup;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import app.popup.d_2;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final d_2 this$0;

    public PopupDismissListener(d_2 popup) {
        this.this$0 = popup;
    }

    @Override
    public final void onDismiss() {
        d_2 popup = this.this$0;
        View view = popup.a.b;
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        // Clearing runs even when no animation is attached.
        view.clearAnimation();
        popup.k();
    }
}
