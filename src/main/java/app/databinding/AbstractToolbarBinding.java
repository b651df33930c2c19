/*
 * Holds a toolbar and four text views (action, date, name and status) together with a
 * PaymentsViewModel field, and leaves it to each subclass to decide how setViewModel stores and
 * binds that model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import binding.BindingComponent;
import binding.ViewBinding;
import app.payments.PaymentsViewModel;

public abstract class AbstractToolbarBinding extends ViewBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Toolbar toolbar;

  public PaymentsViewModel viewModel;

  /**
   * Arguments follow this parameter list, not the field declarations: the three text views come
   * first, then the toolbar, then statusText.
   */
  public AbstractToolbarBinding(@NonNull BindingComponent bindingComponent, @NonNull View root,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView nameText, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView statusText) {
    super(bindingComponent, root, 2);
    this.actionText = actionText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);
}
