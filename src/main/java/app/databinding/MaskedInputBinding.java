/*
 * Holds the views of an onboarding form for an OnboardingViewModel, including a masked text field,
 * a plain edit text and an auto-complete text field. Nine views are passed to the constructor in
 * order. Five more fields are found by id in the root view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.santalu.maskara.widget.MaskEditText;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class MaskedInputBinding extends f1.g_2 {
    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;
    public final AppCompatTextView headerText;
    public final AppCompatImageView iconImage;
    public final MaskEditText maskedInput;
    public final AppCompatTextView hintText;
    public final AppCompatEditText plainInput;
    public final AppCompatTextView errorText;
    public final AppCompatAutoCompleteTextView dropdownInput;
    public final AppCompatAutoCompleteTextView txtSelectIdType;
    public final AppCompatTextView txtIdNumber;
    public final AppCompatEditText txtIdExpiryDate;
    public final AppCompatTextView lblIdExpiryDate;
    public final AppCompatTextView txtIdExpiryDateError;
    public OnboardingViewModel viewModel;

    /**
     * bindingComponent is typed Object here and forwarded unchanged to the superclass. Parameters
     * bind by position, so the three AppCompatTextView arguments in particular must keep their
     * order.
     */
    public MaskedInputBinding(Object bindingComponent, View view, AppCompatButton button, AppCompatButton button2, AppCompatTextView textView,
                                 AppCompatImageView imageView, MaskEditText maskEditText, AppCompatTextView textView2,
                                 AppCompatEditText appCompatEditText, AppCompatTextView textView3, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView) {
        super(bindingComponent, view, 0);
        this.cancelButton = button;
        this.saveButton = button2;
        this.headerText = textView;
        this.iconImage = imageView;
        this.maskedInput = maskEditText;
        this.hintText = textView2;
        this.plainInput = appCompatEditText;
        this.errorText = textView3;
        this.dropdownInput = appCompatAutoCompleteTextView;
        // findViewById returns null for ids the layout lacks, so any of these five fields may be
        // null. A view of another type at one of these ids fails with a ClassCastException on
        // assignment.
        this.txtSelectIdType = view.findViewById(R.id.txtSelectIdType);
        this.txtIdNumber = view.findViewById(R.id.txtIdNumber);
        this.txtIdExpiryDate = view.findViewById(R.id.txtIdExpiryDate);
        this.lblIdExpiryDate = view.findViewById(R.id.lblIdExpiryDate);
        this.txtIdExpiryDateError = view.findViewById(R.id.txtIdExpiryDateError);
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);
}
