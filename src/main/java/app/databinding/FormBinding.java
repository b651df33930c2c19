/*
 * Abstract base that holds final references to the views of a card form: masked inputs,
 * autocomplete dropdowns, plain edit texts and their labels. A subclass passes all of them in
 * through one long positional constructor. The BraleFenViewModel field is set through the
 * subclass's setViewModel. The constructor passes 7 to the superclass, where most sibling bases
 * here pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.santalu.maskara.widget.MaskEditText;

import app.dialogs2.BraleFenViewModel;

public abstract class FormBinding extends f1.g_2 {
    public final MaterialCardView cardView;

    public final AppCompatTextView titleLabel;

    public final MaskEditText inputOne;

    public final AppCompatTextView labelOne;

    public final MaskEditText inputTwo;

    public final AppCompatTextView labelTwo;

    public final AppCompatAutoCompleteTextView dropdownOne;

    public final AppCompatTextView labelThree;

    public final AppCompatAutoCompleteTextView dropdownTwo;

    public final AppCompatEditText editOne;

    public final AppCompatTextView labelFour;

    public final MaskEditText maskOne;

    public final AppCompatTextView labelFive;

    public final MaskEditText maskTwo;

    public final AppCompatTextView labelSix;

    public final MaskEditText maskThree;

    public final AppCompatTextView labelSeven;

    public final AppCompatEditText editTwo;

    public final AppCompatTextView labelEight;

    public final AppCompatTextView labelNine;

    public final AppCompatTextView labelTen;

    public final AppCompatTextView labelEleven;

    /**
     * The constructor does not assign this field, so it stays null until set.
     */
    public BraleFenViewModel viewModel;

    /**
     * Parameters are assigned in order to fields of the same name. Many neighbouring parameters
     * share a type, such as the MaskEditText and AppCompatTextView pairs, so swapping two
     * arguments at a call site still compiles and binds the wrong view.
     */
    public FormBinding(Object bindingComponent, View root, MaterialCardView cardView, AppCompatTextView titleLabel,
                          MaskEditText inputOne, AppCompatTextView labelOne, MaskEditText inputTwo, AppCompatTextView labelTwo,
                          AppCompatAutoCompleteTextView dropdownOne, AppCompatTextView labelThree, AppCompatAutoCompleteTextView dropdownTwo,
                          AppCompatEditText editOne, AppCompatTextView labelFour, MaskEditText maskOne, AppCompatTextView labelFive,
                          MaskEditText maskTwo, AppCompatTextView labelSix, MaskEditText maskThree, AppCompatTextView labelSeven,
                          AppCompatEditText editTwo, AppCompatTextView labelEight,
                          AppCompatTextView labelNine, AppCompatTextView labelTen, AppCompatTextView labelEleven) {
        super(bindingComponent, root, 7);
        this.cardView = cardView;
        this.titleLabel = titleLabel;
        this.inputOne = inputOne;
        this.labelOne = labelOne;
        this.inputTwo = inputTwo;
        this.labelTwo = labelTwo;
        this.dropdownOne = dropdownOne;
        this.labelThree = labelThree;
        this.dropdownTwo = dropdownTwo;
        this.editOne = editOne;
        this.labelFour = labelFour;
        this.maskOne = maskOne;
        this.labelFive = labelFive;
        this.maskTwo = maskTwo;
        this.labelSix = labelSix;
        this.maskThree = maskThree;
        this.labelSeven = labelSeven;
        this.editTwo = editTwo;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
    }

    /**
     * Declared abstract, so each concrete subclass supplies how a model is attached.
     */
    public abstract void setViewModel(BraleFenViewModel viewModel);

}
