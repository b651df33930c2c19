/*
 * Abstract binding base for a toolbar layout. The subclass passes six views, and three more
 * (titleView, iconView and actionLabel) are found by id under root and are null when absent. A
 * NotificationViewModel is attached through the abstract setViewModel, and the static inflate
 * builds the binding from its layout with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.notification.actions.NotificationViewModel;
import com.garvanix.android.R;

public abstract class ToolbarBinding extends f1.g_2 {
    public static final int titleResId = 0;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView buttonText;
    public final ImageView leadingView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleCaption;
    public final AppCompatTextView titleText;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView actionLabel;
    /**
     * Not final and not set by this constructor, so it stays null until something assigns it.
     */
    public NotificationViewModel viewModel;

    public ToolbarBinding(f1.d_2 bindingComponent, View root, ImageView leadingView, AppCompatTextView titleCaption, AppCompatTextView titleText, AppCompatImageView avatarView, Toolbar toolbar, AppCompatTextView buttonText) {
        super(bindingComponent, root, 2);
        this.leadingView = leadingView;
        this.titleCaption = titleCaption;
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.buttonText = buttonText;
        this.titleView = root.findViewById(R.id.titleView);
        this.iconView = root.findViewById(R.id.iconView);
        this.actionLabel = root.findViewById(R.id.actionLabel);
    }

    public abstract void setViewModel(NotificationViewModel viewModel);

  /** Inflates this binding's layout (2131623970) without a parent. */
  public static ToolbarBinding inflate(android.view.LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered with
    // setDefaultComponent, or null if none was.
    return inflateInternal(inflater, 2131623970, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
