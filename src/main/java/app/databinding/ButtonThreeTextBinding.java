/*
 * Abstract binding that holds an action button and three text views taken from one inflated
 * layout, plus an OnboardingViewModel item. Subclasses implement setItem to attach the model, and
 * the constructor only stores the four views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class ButtonThreeTextBinding extends ViewDataBinding {
    /**
     * Public and reassignable, unlike the view fields, which are fixed once the constructor runs.
     */
    public OnboardingViewModel item;
    public final AppCompatButton actionButton;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public ButtonThreeTextBinding(BindingComponent bindingComponent, View view, AppCompatButton actionButton, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setItem(OnboardingViewModel stateModel);
}
