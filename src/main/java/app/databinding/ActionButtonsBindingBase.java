/*
 * Holds the views for a layout with two action buttons, a header, a subheader and two labels, plus
 * an auth view model that subclasses receive through setActions. The buttons, header and subheader
 * come in from the subclass. The two labels are looked up by id under the root view, so each is
 * null when the inflated layout has no view with that id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingBase;
import binding.BindingComponent;

import app.mfa3.AuthViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class ActionButtonsBindingBase extends BindingBase {
  public final AppCompatButton primaryAction;

  public final AppCompatButton secondaryAction;

  public AuthViewModel actionHandler;

  public final AppCompatTextView titleHeader;

  public final AppCompatTextView titleSubHeader;
  public final AppCompatTextView rightLabel;
  public final AppCompatTextView leftLabel;

  public abstract void setActions(AuthViewModel authViewModel);

  public AuthViewModel getActions() {
    return actionHandler;
  }

  public ActionButtonsBindingBase(BindingComponent component, View view, AppCompatButton primaryAction, AppCompatButton secondaryAction, AppCompatTextView titleHeader, AppCompatTextView titleSubHeader) {
    super(component, view, 1);
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.titleHeader = titleHeader;
    this.titleSubHeader = titleSubHeader;
    this.rightLabel = view.findViewById(R.id.rightLabel);
    this.leftLabel = view.findViewById(R.id.leftLabel);
  }
}
