package app.databinding;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.card.MaterialCardView;

/** The views of an included footer card: its texts, toggle and input fields. */
public final class FooterBinding {
  public final MaterialCardView root;
  public final AppCompatTextView leadingText;
  public final AppCompatTextView secondaryText;
  public final AppCompatTextView detailText;
  public final SwitchCompat toggleSwitch;
  public final AppCompatEditText firstInput;
  public final AppCompatTextView firstInputLabel;
  public final AppCompatAutoCompleteTextView dropdownInput;
  public final AppCompatEditText secondInput;
  public final AppCompatTextView secondInputLabel;

  public FooterBinding(MaterialCardView root, AppCompatTextView leadingText, AppCompatTextView secondaryText, AppCompatTextView detailText, SwitchCompat toggleSwitch, AppCompatEditText firstInput, AppCompatTextView firstInputLabel, AppCompatAutoCompleteTextView dropdownInput, AppCompatEditText secondInput, AppCompatTextView secondInputLabel) {
    this.root = root;
    this.leadingText = leadingText;
    this.secondaryText = secondaryText;
    this.detailText = detailText;
    this.toggleSwitch = toggleSwitch;
    this.firstInput = firstInput;
    this.firstInputLabel = firstInputLabel;
    this.dropdownInput = dropdownInput;
    this.secondInput = secondInput;
    this.secondInputLabel = secondInputLabel;
  }
}
