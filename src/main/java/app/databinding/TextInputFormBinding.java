/*
 * Abstract binding base for a form with an apply button, a TextInputLayout, an image, a title and
 * two auto-complete inputs. It also holds reason, continue and label views that the constructor
 * finds by id under root. Several fields are second names for the same views, and an
 * EnrollmentViewModel is attached through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.belmenia.EnrollmentViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class TextInputFormBinding extends f1.g_2 {
    public final AppCompatButton btnApply;
    public final TextInputLayout formInputLayout;
    public final AppCompatImageView imageList;
    public final AppCompatTextView labelTitle;
    public final AppCompatAutoCompleteTextView topTextInput;
    public final AppCompatAutoCompleteTextView topTextInputRight;
    public final AppCompatEditText dropdownFirst;
    public final AppCompatButton submitButton;
    public final AppCompatAutoCompleteTextView dropdownSecond;
    public final AppCompatAutoCompleteTextView txtSelectReason;
    public final AppCompatButton btnContinue;
    public final AppCompatEditText txtOtherReason;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView labelView;
    /**
     * Not final, and left null by the constructor.
     */
    public EnrollmentViewModel viewModel;

    public TextInputFormBinding(f1.d_2 bindingComponent, View root, AppCompatButton btnApply, TextInputLayout formInputLayout, AppCompatImageView imageList, AppCompatTextView labelTitle, AppCompatAutoCompleteTextView topTextInput, AppCompatAutoCompleteTextView topTextInputRight) {
        super(bindingComponent, root, 0);
        this.btnApply = btnApply;
        this.formInputLayout = formInputLayout;
        this.imageList = imageList;
        this.labelTitle = labelTitle;
        this.topTextInput = topTextInput;
        this.topTextInputRight = topTextInputRight;
        // findViewById returns null when the layout lacks the id, so these fields, and the aliases
        // below that copy them, may be null.
        this.txtSelectReason = root.findViewById(R.id.txtSelectReason);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.txtOtherReason = root.findViewById(R.id.txtOtherReason);
        // The screen's handlers name the same three views dropdownSecond, dropdownFirst and submitButton.
        this.dropdownFirst = txtOtherReason;
        this.submitButton = btnContinue;
        this.dropdownSecond = txtSelectReason;
        // formInputLayout here is the constructor parameter, so inputLayout and formInputLayout
        // name the same view.
        this.inputLayout = formInputLayout;
        this.labelView = root.findViewById(R.id.labelView);
    }

    public abstract void setViewModel(EnrollmentViewModel vm);
}
