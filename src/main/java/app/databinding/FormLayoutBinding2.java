package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import binding.BindingComponent;
import binding.ViewBinding;

/**
 * Abstract holder for a form with a PinView, two buttons, two progress bars and several text
 * views.
 */
public abstract class FormLayoutBinding2 extends ViewBinding {
    /**
     * Always 0, assigned once in the static block.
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
    public final ConstraintLayout root;
    public final ProgressBar topProgress;
    public final ProgressBar topProgress1;
    public final AppCompatTextView title;
    public final AppCompatTextView title1;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order. The two ProgressBar arguments go to
     * topProgress and topProgress1 in that order, and the PinView comes between the text views.
     */
    public FormLayoutBinding2(BindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ProgressBar progressBar, ProgressBar progressBar2, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, PinView pinView2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(bindingComponent, root, 0);
        // The layout's ConstraintLayout is kept in the field root, separate from the root View
        // passed to the superclass.
        this.root = constraintLayout;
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
    }
}
