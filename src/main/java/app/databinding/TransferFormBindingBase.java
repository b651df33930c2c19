/*
 * Holds the views of a form layout for a VerifyUserViewModel binding. Thirteen views are handed in
 * by the subclass constructor, and fourteen more are looked up by id inside the root view. All
 * view fields are final and set once in the constructor, while the viewModel field is left for
 * subclasses to set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import databinding.BindingComponent;
import databinding.ViewBinding;
import verifyuser.VerifyUserViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class TransferFormBindingBase extends ViewBinding
{
  public final AppCompatButton cancelButton;
  public final AppCompatButton saveButton;
  public final AppCompatButton retryButton;
  public final AppCompatImageView iconImage;
  public final TextInputEditText inputEditText1;
  public final TextInputEditText inputEditText2;
  public final TextInputEditText inputEditText3;
  public final AppCompatTextView labelTextView1;
  public final AppCompatTextView labelTextView2;
  public final AppCompatTextView labelTextView3;
  public final AppCompatTextView labelTextView4;
  public final AppCompatTextView messageTextView;
  public final ConstraintLayout outterContainer;
  /**
   * These fourteen fields are not constructor parameters; the constructor fills them by id lookup.
   */
  public final AppCompatEditText txtUsername;
  public final AppCompatEditText txtPassword;
  public final AppCompatEditText txtConfirmPassword;
  public final AppCompatTextView txtUsernameError;
  public final AppCompatTextView txtPasswordError;
  public final AppCompatTextView txtConfirmPasswordError;
  public final AppCompatTextView strengthLabel;
  public final AppCompatEditText inputField3;
  public final AppCompatTextView labelText2;
  public final AppCompatEditText inputField2;
  public final AppCompatTextView labelText4;
  public final AppCompatTextView labelText1;
  public final AppCompatEditText inputField1;
  public final View rootLayout;
  /**
   * Starts null; nothing in this class assigns it.
   */
  public VerifyUserViewModel viewModel;
  
  public TransferFormBindingBase(BindingComponent paramBindingComponent, View paramView, AppCompatButton paramCancelButton, AppCompatButton paramSaveButton, AppCompatButton paramRetryButton, AppCompatImageView paramIconImage, AppCompatTextView paramMessageTextView, ConstraintLayout paramOutterContainer, TextInputEditText paramInputEditText1, AppCompatTextView paramLabelTextView1, TextInputEditText paramInputEditText2, AppCompatTextView paramLabelTextView2, AppCompatTextView paramLabelTextView3, TextInputEditText paramInputEditText3, AppCompatTextView paramLabelTextView4)
  {
    // The super call runs first, so the id lookups below happen after the base binding is set up.
    super(paramBindingComponent, paramView, 3);
    this.cancelButton = paramCancelButton;
    this.saveButton = paramSaveButton;
    this.retryButton = paramRetryButton;
    this.iconImage = paramIconImage;
    this.messageTextView = paramMessageTextView;
    this.outterContainer = paramOutterContainer;
    this.inputEditText1 = paramInputEditText1;
    this.labelTextView1 = paramLabelTextView1;
    this.inputEditText2 = paramInputEditText2;
    this.labelTextView2 = paramLabelTextView2;
    this.labelTextView3 = paramLabelTextView3;
    this.inputEditText3 = paramInputEditText3;
    this.labelTextView4 = paramLabelTextView4;
    // findViewById searches paramView and its descendants and returns null when no view has the
    // id, so any of these fourteen fields is null for a layout that lacks that id. A found view
    // whose class does not match the field's type fails with ClassCastException at the assignment.
    this.txtUsername = paramView.findViewById(R.id.txtUsername);
    this.txtPassword = paramView.findViewById(R.id.txtPassword);
    this.txtConfirmPassword = paramView.findViewById(R.id.txtConfirmPassword);
    this.txtUsernameError = paramView.findViewById(R.id.txtUsernameError);
    this.txtPasswordError = paramView.findViewById(R.id.txtPasswordError);
    this.txtConfirmPasswordError = paramView.findViewById(R.id.txtConfirmPasswordError);
    this.strengthLabel = paramView.findViewById(R.id.strengthLabel);
    this.inputField3 = paramView.findViewById(R.id.inputField3);
    this.labelText2 = paramView.findViewById(R.id.labelText2);
    this.inputField2 = paramView.findViewById(R.id.inputField2);
    this.labelText4 = paramView.findViewById(R.id.labelText4);
    this.labelText1 = paramView.findViewById(R.id.labelText1);
    this.inputField1 = paramView.findViewById(R.id.inputField1);
    this.rootLayout = paramView.findViewById(R.id.rootLayout);
  }
  
  /**
   * Abstract, so each subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(VerifyUserViewModel paramVerifyUserViewModel);
}
