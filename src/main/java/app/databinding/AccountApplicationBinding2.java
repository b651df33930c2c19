/*
 * Holds references to the views of an onboarding form (buttons, a checkbox, text input layouts,
 * labels, edit fields and dropdown-style auto-complete fields) and a slot for an onboarding view
 * model. The views arrive in two groups: the constructor stores the views a subclass passes in,
 * then finds a second group under the root view by id. All view fields are final and fixed once
 * construction ends. Only the model field can change later, and assigning it and reacting to it is
 * left to a subclass's setModel. Java runs the superclass constructor first, so the stores and
 * lookups below always follow it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.onboarding.OnboardingViewModel;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.ui.mobile_account_application.CustomAutoFormatEditText;
import com.garvanix.android.R;

/**
 * Abstract because setModel has no body here, so only a subclass can be instantiated; this class
 * adds no behavior beyond holding references.
 */
public abstract class AccountApplicationBinding2 extends f1.g_2 {
    /**
     * Not assigned anywhere in this class, so it is null after construction until something
     * outside the constructor writes it; readers must allow for null.
     */
    public OnboardingViewModel model;

    public final AppCompatButton cancelButton;

    public final AppCompatButton submitButton;

    public final AppCompatCheckBox termsCheckBox;

    /**
     * Passed in separately from _root; nothing here checks that the two are the same view or that
     * one contains the other.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The seven input layouts are stored exactly as passed; a null argument is kept as null, since
     * the constructor does no checks.
     */
    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final TextInputLayout inputLayout3;

    public final TextInputLayout inputLayout4;

    public final TextInputLayout inputLayout5;

    public final TextInputLayout inputLayout6;

    public final TextInputLayout inputLayout7;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    /**
     * Typed as AutoFormatEditText, unlike the plain AppCompatEditText fields, so code that reads
     * it must use that type's API.
     */
    public final AutoFormatEditText autoFormatEditText;

    public final AppCompatTextView textView5;

    public final AppCompatEditText editText1;

    public final AppCompatTextView textView6;

    /**
     * Declared as CustomAutoFormatEditText rather than AutoFormatEditText, so the caller must pass
     * a view of this exact type.
     */
    public final CustomAutoFormatEditText addressInput;

    public final AppCompatEditText editText2;

    public final AppCompatTextView textView7;

    public final AppCompatEditText editText3;

    public final AppCompatTextView textView8;

    public final AppCompatEditText editText4;

    public final AppCompatTextView textView9;

    public final AppCompatEditText editText5;

    public final AppCompatTextView textView10;

    public final AppCompatEditText editText6;

    public final AppCompatTextView textView11;

    public final AppCompatEditText editText7;

    public final AppCompatTextView textView12;

    public final AppCompatEditText editText8;

    public final AppCompatTextView textView13;

    /**
     * The AppCompatAutoCompleteTextView fields here are passed in by the caller, like the rest of
     * this first group.
     */
    public final AppCompatAutoCompleteTextView autoCompleteTextView1;

    public final AppCompatTextView textView14;

    public final AppCompatEditText editText9;

    public final AppCompatTextView textView15;

    public final AppCompatAutoCompleteTextView autoCompleteTextView2;

    public final AppCompatTextView textView16;

    public final AppCompatEditText editText10;

    public final AppCompatTextView textView17;

    public final AppCompatEditText editText11;

    public final AppCompatTextView textView18;

    public final AppCompatTextView textView19;

    public final AppCompatTextView textView20;

    public final AppCompatEditText editText12;

    public final AppCompatTextView textView21;

    public final AppCompatEditText editText13;

    public final AppCompatTextView textView22;

    public final AppCompatEditText editText14;

    public final AppCompatTextView textView23;

    public final AppCompatEditText editText15;

    public final AppCompatTextView textView24;

    public final AppCompatAutoCompleteTextView autoCompleteTextView3;

    public final AppCompatAutoCompleteTextView autoCompleteTextView4;

    public final AppCompatAutoCompleteTextView autoCompleteTextView5;

    public final AppCompatAutoCompleteTextView autoCompleteTextView6;

    public final AppCompatAutoCompleteTextView autoCompleteTextView7;

    public final AppCompatAutoCompleteTextView autoCompleteTextView8;
    /**
     * From here down, every field is filled by a lookup on _root in the constructor rather than by
     * a parameter, so its value depends only on which ids the inflated layout contains.
     */
    public final AppCompatAutoCompleteTextView citizenshipDropdown;
    public final AppCompatAutoCompleteTextView countryDropdown;
    public final AppCompatEditText currentEmployer;
    public final AppCompatEditText currentHouse;
    public final AppCompatEditText currentOcc;
    public final AppCompatEditText dobInput;
    public final AppCompatTextView dobLabel;
    public final AppCompatAutoCompleteTextView genderDropdown;
    public final AppCompatEditText housingTypeInput;
    public final AppCompatAutoCompleteTextView idTypeDropdown;
    public final AppCompatEditText incomeInput;
    public final AppCompatTextView incomeLabel;
    public final AppCompatTextView lblEmployer;
    public final AppCompatTextView lblOccupation;
    public final AppCompatTextView lblHouse;
    /**
     * A TextInputLayout found by id, unlike the seven input layouts above, which are passed in.
     */
    public final TextInputLayout emailLayout;
    public final AppCompatEditText middleNameInput;
    public final AppCompatTextView middleNameLabel;
    public final AppCompatEditText nameInput;
    public final AppCompatTextView nameLabel;
    public final AppCompatEditText previousNameInput;
    public final AppCompatTextView previousNameLabel;
    public final AppCompatAutoCompleteTextView purposeDropdown;
    public final AppCompatAutoCompleteTextView relationshipDropdown;
    public final AppCompatEditText ssnInput;
    public final AppCompatTextView ssnLabel;
    public final AppCompatAutoCompleteTextView stateDropdown;
    public final AppCompatAutoCompleteTextView titleDropdown;
    public final AppCompatTextView yearsLabel;
    public final AppCompatEditText phoneInput;
    public final AppCompatAutoCompleteTextView beneficiaryInput;
    public final AppCompatTextView zipLabel;
    public final AppCompatTextView suffixLabel;
    public final AppCompatTextView countryLabel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView stateLabel;
    public final AppCompatTextView cityLabel;
    public final AppCompatTextView housingLabel;
    public final AppCompatTextView titleLabel;
    public final AppCompatEditText zipInput;
    public final AppCompatEditText suffixInput;
    public final AppCompatEditText stateInput;
    public final AppCompatEditText cityInput;
    public final AppCompatEditText employmentInput;

    /**
     * Arguments are positional, and long runs alternate AppCompatEditText and AppCompatTextView
     * parameters. Two same-typed arguments swapped by mistake still compile and store the wrong
     * view in each field, so callers must follow this exact list.
     */
    public AccountApplicationBinding2(f1.d_2 _bindingComponent, View _root,
            AppCompatButton cancelButton, AppCompatButton submitButton, AppCompatCheckBox termsCheckBox,
            ConstraintLayout rootLayout, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
            TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
            TextInputLayout inputLayout6, TextInputLayout inputLayout7, AppCompatTextView textView1,
            AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
            AutoFormatEditText autoFormatEditText, AppCompatTextView textView5, AppCompatEditText editText1,
            AppCompatTextView textView6, CustomAutoFormatEditText addressInput, AppCompatEditText editText2,
            AppCompatTextView textView7, AppCompatEditText editText3, AppCompatTextView textView8,
            AppCompatEditText editText4, AppCompatTextView textView9, AppCompatEditText editText5,
            AppCompatTextView textView10, AppCompatEditText editText6, AppCompatTextView textView11,
            AppCompatEditText editText7, AppCompatTextView textView12, AppCompatEditText editText8,
            AppCompatTextView textView13, AppCompatAutoCompleteTextView autoCompleteTextView1,
            AppCompatTextView textView14, AppCompatEditText editText9, AppCompatTextView textView15,
            AppCompatAutoCompleteTextView autoCompleteTextView2, AppCompatTextView textView16,
            AppCompatEditText editText10, AppCompatTextView textView17, AppCompatEditText editText11,
            AppCompatTextView textView18, AppCompatTextView textView19, AppCompatTextView textView20,
            AppCompatEditText editText12, AppCompatTextView textView21, AppCompatEditText editText13,
            AppCompatTextView textView22, AppCompatEditText editText14, AppCompatTextView textView23,
            AppCompatEditText editText15, AppCompatTextView textView24,
            AppCompatAutoCompleteTextView autoCompleteTextView3, AppCompatAutoCompleteTextView autoCompleteTextView4,
            AppCompatAutoCompleteTextView autoCompleteTextView5, AppCompatAutoCompleteTextView autoCompleteTextView6,
            AppCompatAutoCompleteTextView autoCompleteTextView7, AppCompatAutoCompleteTextView autoCompleteTextView8) {
        super(_bindingComponent, _root, 0);
        // The stores copy each parameter into the field of the same name in parameter order; none
        // depends on another, so their order here has no effect.
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.rootLayout = rootLayout;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.autoFormatEditText = autoFormatEditText;
        this.textView5 = textView5;
        this.editText1 = editText1;
        this.textView6 = textView6;
        this.addressInput = addressInput;
        this.editText2 = editText2;
        this.textView7 = textView7;
        this.editText3 = editText3;
        this.textView8 = textView8;
        this.editText4 = editText4;
        this.textView9 = textView9;
        this.editText5 = editText5;
        this.textView10 = textView10;
        this.editText6 = editText6;
        this.textView11 = textView11;
        this.editText7 = editText7;
        this.textView12 = textView12;
        this.editText8 = editText8;
        this.textView13 = textView13;
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.textView14 = textView14;
        this.editText9 = editText9;
        this.textView15 = textView15;
        this.autoCompleteTextView2 = autoCompleteTextView2;
        this.textView16 = textView16;
        this.editText10 = editText10;
        this.textView17 = textView17;
        this.editText11 = editText11;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.editText12 = editText12;
        this.textView21 = textView21;
        this.editText13 = editText13;
        this.textView22 = textView22;
        this.editText14 = editText14;
        this.textView23 = textView23;
        this.editText15 = editText15;
        this.textView24 = textView24;
        this.autoCompleteTextView3 = autoCompleteTextView3;
        this.autoCompleteTextView4 = autoCompleteTextView4;
        this.autoCompleteTextView5 = autoCompleteTextView5;
        this.autoCompleteTextView6 = autoCompleteTextView6;
        this.autoCompleteTextView7 = autoCompleteTextView7;
        this.autoCompleteTextView8 = autoCompleteTextView8;
        // findViewById searches _root and its descendants for the id and returns null when none
        // matches. A layout without one of these ids leaves that final field null for the object's
        // whole life. The generic result is cast to the field's type, so a view of another class
        // under that id throws ClassCastException here.
        this.citizenshipDropdown = _root.findViewById(R.id.citizenshipDropdown);
        this.countryDropdown = _root.findViewById(R.id.countryDropdown);
        this.currentEmployer = _root.findViewById(R.id.currentEmployer);
        this.currentHouse = _root.findViewById(R.id.currentHouse);
        this.currentOcc = _root.findViewById(R.id.currentOcc);
        this.dobInput = _root.findViewById(R.id.dobInput);
        this.dobLabel = _root.findViewById(R.id.dobLabel);
        this.genderDropdown = _root.findViewById(R.id.genderDropdown);
        this.housingTypeInput = _root.findViewById(R.id.housingTypeInput);
        this.idTypeDropdown = _root.findViewById(R.id.idTypeDropdown);
        this.incomeInput = _root.findViewById(R.id.incomeInput);
        this.incomeLabel = _root.findViewById(R.id.incomeLabel);
        this.lblEmployer = _root.findViewById(R.id.lblEmployer);
        this.lblOccupation = _root.findViewById(R.id.lblOccupation);
        this.lblHouse = _root.findViewById(R.id.lblHouse);
        // Unlike its neighbors this lookup yields a TextInputLayout, so the view under emailLayout
        // must be that type or the cast fails.
        this.emailLayout = _root.findViewById(R.id.emailLayout);
        this.middleNameInput = _root.findViewById(R.id.middleNameInput);
        this.middleNameLabel = _root.findViewById(R.id.middleNameLabel);
        this.nameInput = _root.findViewById(R.id.nameInput);
        this.nameLabel = _root.findViewById(R.id.nameLabel);
        this.previousNameInput = _root.findViewById(R.id.previousNameInput);
        this.previousNameLabel = _root.findViewById(R.id.previousNameLabel);
        this.purposeDropdown = _root.findViewById(R.id.purposeDropdown);
        this.relationshipDropdown = _root.findViewById(R.id.relationshipDropdown);
        this.ssnInput = _root.findViewById(R.id.ssnInput);
        this.ssnLabel = _root.findViewById(R.id.ssnLabel);
        this.stateDropdown = _root.findViewById(R.id.stateDropdown);
        this.titleDropdown = _root.findViewById(R.id.titleDropdown);
        this.yearsLabel = _root.findViewById(R.id.yearsLabel);
        this.phoneInput = _root.findViewById(R.id.phoneInput);
        // Typed as an auto-complete view, so the view under beneficiaryInput must be an
        // AppCompatAutoCompleteTextView or a subclass of it.
        this.beneficiaryInput = _root.findViewById(R.id.beneficiaryInput);
        this.zipLabel = _root.findViewById(R.id.zipLabel);
        this.suffixLabel = _root.findViewById(R.id.suffixLabel);
        this.countryLabel = _root.findViewById(R.id.countryLabel);
        this.phoneLabel = _root.findViewById(R.id.phoneLabel);
        this.stateLabel = _root.findViewById(R.id.stateLabel);
        this.cityLabel = _root.findViewById(R.id.cityLabel);
        this.housingLabel = _root.findViewById(R.id.housingLabel);
        this.titleLabel = _root.findViewById(R.id.titleLabel);
        this.zipInput = _root.findViewById(R.id.zipInput);
        this.suffixInput = _root.findViewById(R.id.suffixInput);
        this.stateInput = _root.findViewById(R.id.stateInput);
        this.cityInput = _root.findViewById(R.id.cityInput);
        // The lookups run after all passed-in views are stored, but none reads another field, so
        // reordering them changes nothing.
        this.employmentInput = _root.findViewById(R.id.employmentInput);
    }

    /**
     * Declared only; the subclass decides whether to store the model in the field above and how to
     * push its data into the views.
     */
    public abstract void setModel(OnboardingViewModel model);
}
