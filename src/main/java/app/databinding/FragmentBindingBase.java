/*
 * Base for a binding of a layout with two buttons, a FragmentContainerView and four text views,
 * plus the CardUnlockViewModel it binds to; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import app.camera.quirks3.CardUnlockViewModel;

public abstract class FragmentBindingBase extends f1.g_2 {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and is read from this class at run time.
     */
    public static final int NONE;
    public final AppCompatButton buttonOne;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textTwo;
    public final AppCompatButton buttonTwo;
    /**
     * Null until assigned; nothing here sets it.
     */
    public CardUnlockViewModel viewModel;

    static {
        NONE = 0;
    }

    public FragmentBindingBase(Object bindingComponent, View root, AppCompatButton buttonOne, AppCompatButton buttonTwo, FragmentContainerView fragmentContainer, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour) {
        super(bindingComponent, root, 1);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.fragmentContainer = fragmentContainer;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    public abstract void setViewModel(CardUnlockViewModel viewModel);

}
