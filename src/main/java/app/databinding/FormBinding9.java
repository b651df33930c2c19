package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskara.widget.MaskEditText;

import app.ui.callbacks.ResetPasswordViewModel;

import f1.d_2;
import f1.g_2;

/**
 * Holder for the form's views. Every view field is final and set once in the constructor. model is
 * the only mutable field and the constructor does not set it.
 */
public abstract class FormBinding9
  extends g_2
{
  public final AppCompatEditText addressInput;
  public final AppCompatTextView addressLabel;
  public final MaskEditText cardInput;
  public final AppCompatTextView cardLabel;
  public final AppCompatAutoCompleteTextView cityDropdown;
  public final AppCompatTextView cityLabel;
  public final androidx.appcompat.widget.AppCompatTextView dateText;
  public final androidx.appcompat.widget.AppCompatTextView discountText;
  public final MaskEditText dobInput;
  public final AppCompatTextView dobLabel;
  public final MaskEditText emailInput;
  public final AppCompatTextView emailLabel;
  public final ToolbarBinding header;
  public final TextInputLayout inputLayout;
  public final AppCompatTextView labelText;
  /**
   * The constructor leaves this null; setModel is the declared way to change it.
   */
  public ResetPasswordViewModel model;
  public final AppCompatEditText nameInput;
  public final AppCompatTextView nameLabel;
  public final AppCompatEditText notesInput;
  public final AppCompatTextView notesLabel;
  public final MaskEditText phoneInput;
  public final AppCompatTextView phoneLabel;
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  public final AppCompatButton saveButton;
  public final AppCompatAutoCompleteTextView stateDropdown;
  public final AppCompatTextView stateLabel;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  public final androidx.appcompat.widget.AppCompatTextView taxText;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView totalText;
  public final MaskEditText zipInput;
  public final AppCompatTextView zipLabel;
  
  /**
   * Parameter order differs from the field declaration order. Many parameters share
   * AppCompatTextView or MaskEditText, so swapping two arguments still compiles and binds the
   * wrong view. Callers must follow this order.
   */
  public FormBinding9(d_2 component, View root, AppCompatButton saveButton, ToolbarBinding header,
      TextInputLayout inputLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView labelText, AppCompatTextView priceText, AppCompatTextView dateText,
      AppCompatTextView totalText, AppCompatTextView taxText, AppCompatTextView discountText,
      MaskEditText phoneInput, AppCompatTextView phoneLabel, MaskEditText cardInput, AppCompatTextView cardLabel,
      AppCompatAutoCompleteTextView cityDropdown, AppCompatTextView cityLabel, MaskEditText zipInput,
      AppCompatTextView zipLabel, MaskEditText emailInput, AppCompatTextView emailLabel,
      AppCompatEditText nameInput, AppCompatTextView nameLabel, MaskEditText dobInput, AppCompatTextView dobLabel,
      AppCompatEditText addressInput, AppCompatTextView addressLabel, AppCompatAutoCompleteTextView stateDropdown,
      AppCompatTextView stateLabel, AppCompatEditText notesInput, AppCompatTextView notesLabel)
  {
    // The 5 is the third constructor argument of g_2, which BaseBinding3 passes through as
    // localFieldCount.
    super(component, root, 5);
    this.saveButton = saveButton;
    this.header = header;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.cardInput = cardInput;
    this.cardLabel = cardLabel;
    this.cityDropdown = cityDropdown;
    this.cityLabel = cityLabel;
    this.zipInput = zipInput;
    this.zipLabel = zipLabel;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.dobInput = dobInput;
    this.dobLabel = dobLabel;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.stateDropdown = stateDropdown;
    this.stateLabel = stateLabel;
    this.notesInput = notesInput;
    this.notesLabel = notesLabel;
  }
  
  public abstract void setModel(ResetPasswordViewModel model);
}
