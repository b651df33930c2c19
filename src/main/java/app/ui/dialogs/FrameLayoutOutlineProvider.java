/*
 * Supplies the frame layout's outline. When ViewUtils.isRect accepts j, the outline is a rectangle
 * of the layout's width and height; otherwise k is given those bounds first, and the outline is
 * then read from k.
 */
package app.ui.dialogs;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.widget.FrameLayout;

import util.ViewUtils;

public final class FrameLayoutOutlineProvider extends ViewOutlineProvider {
    public final FrameLayout frameLayout;

    public FrameLayoutOutlineProvider(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        FrameLayout frameLayout = this.frameLayout;
        if (ViewUtils.isRect(frameLayout.j))
            outline.setRect(0, 0, frameLayout.getWidth(), frameLayout.getHeight());
        else {
            // Setting bounds first makes the outline follow the layout's current size.
            frameLayout.k.setBounds(0, 0, frameLayout.getWidth(), frameLayout.getHeight());
            frameLayout.k.getOutline(outline);
        }
    }
}
