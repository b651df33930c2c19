/*
 * Holds a frame layout and a radio button together so that callers reach both through one object;
 * getRoot returns the frame layout.
 */
package app.databinding;

import android.widget.RadioButton;

import carbon.widget.FrameLayout;

public final class RadioItemHolder {
    public final FrameLayout frameLayout;
    public final RadioButton radioButton;

    public RadioItemHolder(final FrameLayout frameLayout, final RadioButton radioButton) {
        this.frameLayout = frameLayout;
        this.radioButton = radioButton;
    }

    public FrameLayout getRoot() {
        return frameLayout;
    }
}
