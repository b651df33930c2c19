/*
 * Supplies the layout's outline. If ViewUtils.isRect accepts the layout's N, the outline is a
 * rectangle of the layout's width and height; otherwise O is given those bounds first, and the
 * outline is then read from O.
 */
package app.ui.dialogs;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.widget.ConstraintLayout;

import util.ViewUtils;

public final class ConstraintLayoutOutlineProvider extends ViewOutlineProvider {
    public final ConstraintLayout layout;

    public ConstraintLayoutOutlineProvider(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ConstraintLayout layout = this.layout;
        if (ViewUtils.isRect(layout.N))
            outline.setRect(0, 0, layout.getWidth(), layout.getHeight());
        else {
            // Bounds are set before reading the outline so the outline matches the layout's
            // current size.
            layout.O.setBounds(0, 0, layout.getWidth(), layout.getHeight());
            layout.O.getOutline(outline);
        }
    }
}
