/*
 * Supplies the button's outline to the view system. When ViewUtils.isRect accepts the button's g,
 * the outline is a plain rectangle of the button's size; otherwise h is given the button's bounds
 * first, and the outline is then taken from h.
 */
package app.ui.dialogs;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.widget.Button;

import util.ViewUtils;

public final class ButtonOutlineProvider extends ViewOutlineProvider {
    public final Button button;

    public ButtonOutlineProvider(Button button) {
        this.button = button;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Button button = this.button;
        // Sizes come from the stored button, not from the view argument.
        if (ViewUtils.isRect(button.g))
            outline.setRect(0, 0, button.getWidth(), button.getHeight());
        else {
            button.h.setBounds(0, 0, button.getWidth(), button.getHeight());
            button.h.getOutline(outline);
        }
    }
}
