/*
 * Supplies the flow layout's outline: a rectangle of its width and height when ViewUtils.isRect
 * accepts k, otherwise the outline read from l after l's bounds are set to that size.
 */
package app.ui.dialogs;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.widget.FlowLayout;

import util.ViewUtils;

public final class FlowLayoutOutlineProvider extends ViewOutlineProvider {
    public final FlowLayout flowLayout;

    public FlowLayoutOutlineProvider(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        FlowLayout flowLayout = this.flowLayout;
        if (ViewUtils.isRect(flowLayout.k))
            outline.setRect(0, 0, flowLayout.getWidth(), flowLayout.getHeight());
        else {
            // Bounds must be set first, because the outline is taken from l at its current bounds.
            flowLayout.l.setBounds(0, 0, flowLayout.getWidth(), flowLayout.getHeight());
            flowLayout.l.getOutline(outline);
        }
    }
}
