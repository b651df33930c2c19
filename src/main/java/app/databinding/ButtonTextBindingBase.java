package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.ProgressBar;

/** Base of KeypadBinding: holds the views it maps. */
public abstract class ButtonTextBindingBase extends f1.g_2 {
    public final AppCompatButton tagOne;
    public final AppCompatButton tagTwo;
    public final AppCompatButton tagThree;
    public final AppCompatButton tagFour;
    public final AppCompatButton tagFive;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;

    protected ButtonTextBindingBase(Object bindingComponent, View root, AppCompatButton tagOne, AppCompatButton tagTwo, AppCompatButton tagThree, AppCompatButton tagFour, AppCompatButton tagFive, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText) {
        super(bindingComponent, root, 0);
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.tagFour = tagFour;
        this.tagFive = tagFive;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
