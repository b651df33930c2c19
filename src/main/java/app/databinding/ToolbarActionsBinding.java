/*
 * Abstract holder for a button, an icon and two text views of one layout, plus an
 * EnrollmentViewModel slot that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.belmenia.EnrollmentViewModel;

public abstract class ToolbarActionsBinding extends f1.g_2 {

    public final AppCompatButton actionButton;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Never assigned in this class.
     */
    public EnrollmentViewModel mViewModel;

    /**
     * Takes bindingComponent as a plain Object rather than a typed component, and stores the four
     * views as given without null checks.
     */
    public ToolbarActionsBinding(
            Object bindingComponent,
            View rootView,
            AppCompatButton actionButton,
            AppCompatImageView icon,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView
    ) {
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(EnrollmentViewModel vm);


}
