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

/**
 * Holds the views of a form with three text inputs, four labels, three buttons, an icon and a
 * message, plus the VerifyUserViewModel they bind to.
 */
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
   * Stays null until setViewModel assigns it.
   */
  public VerifyUserViewModel viewModel;
  
  /**
   * The argument order differs from the field order. Subclasses must pass the views in this order,
   * for example messageTextView fifth and outterContainer sixth.
   */
  public TransferFormBindingBase(BindingComponent paramBindingComponent, View paramView, AppCompatButton paramCancelButton, AppCompatButton paramSaveButton, AppCompatButton paramRetryButton, AppCompatImageView paramIconImage, AppCompatTextView paramMessageTextView, ConstraintLayout paramOutterContainer, TextInputEditText paramInputEditText1, AppCompatTextView paramLabelTextView1, TextInputEditText paramInputEditText2, AppCompatTextView paramLabelTextView2, AppCompatTextView paramLabelTextView3, TextInputEditText paramInputEditText3, AppCompatTextView paramLabelTextView4)
  {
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
  }
  
  public abstract void setViewModel(VerifyUserViewModel paramVerifyUserViewModel);
}
