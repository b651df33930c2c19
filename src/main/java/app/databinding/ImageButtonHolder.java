/*
 * Holds a button and its title view from a ConstraintLayout; the constructor accepts the layout
 * itself but does not keep it.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageButtonHolder {
    public final AppCompatImageButton button;

    public final AppCompatTextView titleView;

    /**
     * rootView is not stored, so callers must keep their own reference to the layout if they need
     * it.
     */
    public ImageButtonHolder(final ConstraintLayout rootView, final AppCompatImageButton button,
                             final AppCompatTextView titleView) {
        this.button = button;
        this.titleView = titleView;
    }
}
