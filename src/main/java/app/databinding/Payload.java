package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the location sheet that LocationDialogFragment keeps: the single action button,
 * the two buttons inside their container, and the icon and title.
 */
public final class Payload implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton actionButton;
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final LinearLayoutCompat container;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public Payload(ConstraintLayout rootView, AppCompatButton actionButton, AppCompatButton button,
            AppCompatButton button1, LinearLayoutCompat container, AppCompatImageView icon,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.button = button;
        this.button1 = button1;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
