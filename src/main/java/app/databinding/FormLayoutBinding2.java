/*
 * Abstract binding for a form layout with a PinView, progress bars, buttons and many text views.
 * Fifteen views arrive through the constructor and fifteen more are looked up by id under the root
 * View. A looked-up field is null wherever the inflated layout has no view with that id. The
 * static inflate helper builds an instance from one fixed layout with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import binding.BindingComponent;
import binding.ViewBinding;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class FormLayoutBinding2 extends ViewBinding {
    /**
     * Constant 0, assigned once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView caption;
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final AppCompatTextView error;
    public final AppCompatTextView extraText;
    public final AppCompatTextView footer;
    public final AppCompatTextView helper;
    public final AppCompatTextView hint;
    public final AppCompatTextView label;
    public final PinView pinView;
    public final ConstraintLayout rootLayout;
    public final ProgressBar topProgress;
    public final ProgressBar topProgress1;
    public final AppCompatTextView title;
    public final AppCompatTextView title1;
    public final AppCompatTextView footerText;
    public final AppCompatTextView captionText;
    public final AppCompatEditText txtOAC;
    public final AppCompatTextView lblNotYourEmailAddress;
    public final AppCompatButton btnTapHere;
    public final AppCompatButton btnBack;
    public final AppCompatTextView helperText;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView errorText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView txtOACError;
    public final AppCompatTextView labelText;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are stored by position, not by name. The nine text views go to title, title1,
     * helper, label, hint, error, footer, caption and extraText in that order. In each pair of
     * buttons and each pair of progress bars, the first goes to the unsuffixed field.
     */
    public FormLayoutBinding2(BindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ProgressBar progressBar, ProgressBar progressBar2, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, PinView pinView2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(bindingComponent, root, 0);
        // The layout's ConstraintLayout is kept in the field rootLayout (the screens read root as getRoot), separate from the root View
        // passed to the superclass.
        this.rootLayout = constraintLayout;
        this.button = appCompatButton;
        this.button1 = appCompatButton2;
        this.title = appCompatTextView;
        this.title1 = appCompatTextView2;
        this.helper = appCompatTextView3;
        this.topProgress = progressBar;
        this.topProgress1 = progressBar2;
        this.label = appCompatTextView4;
        this.hint = appCompatTextView5;
        this.pinView = pinView2;
        this.error = appCompatTextView6;
        this.footer = appCompatTextView7;
        this.caption = appCompatTextView8;
        this.extraText = appCompatTextView9;
        // Each lookup assigns the generic findViewById result to a typed field. A view of another
        // class under that id throws ClassCastException here, while an absent id leaves the field
        // null.
        this.footerText = root.findViewById(R.id.footerText);
        this.captionText = root.findViewById(R.id.captionText);
        this.txtOAC = root.findViewById(R.id.txtOAC);
        this.lblNotYourEmailAddress = root.findViewById(R.id.lblNotYourEmailAddress);
        this.btnTapHere = root.findViewById(R.id.btnTapHere);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.helperText = root.findViewById(R.id.helperText);
        // button and button1 come from the constructor, while primaryButton and secondaryButton
        // come from these lookups, so each pair is filled, or left null, independently of the
        // other.
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.errorText = root.findViewById(R.id.errorText);
        this.hintText = root.findViewById(R.id.hintText);
        this.txtOACError = root.findViewById(R.id.txtOACError);
        this.labelText = root.findViewById(R.id.labelText);
        this.firstProgressBar = root.findViewById(R.id.firstProgressBar);
        this.secondProgressBar = root.findViewById(R.id.secondProgressBar);
    }

  /** Inflates this binding's layout (2131624010) without a parent. */
  public static FormLayoutBinding2 inflate(android.view.LayoutInflater inflater) {
    // Takes the component from DataBindingUtil.getDefaultComponent and passes null as the parent
    // with attach set to false.
    return inflateInternal(inflater, 2131624010, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
