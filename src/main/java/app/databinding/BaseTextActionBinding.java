/*
 * Base for a binding that holds two text views and a NotificationViewModel. Subclasses implement
 * setModel, and getModel returns the viewModel field as it stands.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.notification.actions.NotificationViewModel;

import f1.d_2;
import f1.g_2;

public abstract class BaseTextActionBinding extends g_2 {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * The constructor never sets this, so it is null until something assigns it.
     */
    public NotificationViewModel viewModel;

    public abstract void setModel(NotificationViewModel notificationViewModel);

    public BaseTextActionBinding(d_2 bindingComponent, View view, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, view, 1);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

  /** The value last given to setModel. */
  public NotificationViewModel getModel() {
    return viewModel;
  }
}
