/*
 * Holds a card's container, icon and four text views plus a NotificationViewModel, and offers a
 * static inflate that builds this binding from one fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.FrameLayout;

import f1.d_2;
import f1.g_2;
import app.notification.actions.NotificationViewModel;

public abstract class ItemCardBaseBinding extends g_2 {
    public static final int DEFAULT_STATE = 0;
    public final carbon.widget.FrameLayout container;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    /**
     * Not final and not assigned in this class; it stays null until something assigns it.
     */
    public NotificationViewModel viewModel;

    public ItemCardBaseBinding(d_2 bindingComponent, View root, FrameLayout container, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(NotificationViewModel viewModel);

  /** Inflates this binding's layout (2131624034) without a parent. */
  public static ItemCardBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, so callers cannot choose a component
    // through this method.
    return inflateInternal(inflater, 2131624034, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
