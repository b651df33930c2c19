/*
 * Holds direct references to the widgets of an onboarding form and the OnboardingViewModel bound
 * to them. The widgets are three edit fields with their labels, an auto-complete field, two
 * buttons, an icon, a thumbnail and a progress bar. A subclass supplies every view to the
 * constructor, which hands the component and root to f1.g_2 and stores each view in a final field.
 * setViewModel is left abstract for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import account.onboarding.OnboardingViewModel;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AccountFormBinding3 extends f1.g_2 {
    public final AppCompatImageView thumbnail;
    public final AppCompatEditText inputOne;
    public final AppCompatTextView labelOne;
    public final AppCompatEditText inputTwo;
    public final AppCompatTextView labelTwo;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView labelThree;
    public final AppCompatButton primaryButton;
    public final AppCompatEditText inputThree;
    public final AppCompatAutoCompleteTextView autoCompleteField;
    public final ImageView icon;
    public final ProgressBar progressBar;
    /**
     * Unlike the views, this field is mutable and starts out null, since the constructor never
     * assigns it.
     */
    public OnboardingViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations and are stored by name, so
     * a caller must follow this signature, not the field order.
     */
    public AccountFormBinding3(f1.d_2 $component, View $root, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatAutoCompleteTextView autoCompleteField, ImageView icon, ProgressBar progressBar, AppCompatImageView thumbnail, AppCompatEditText inputOne, AppCompatTextView labelOne, AppCompatEditText inputTwo, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatEditText inputThree) {
        super($component, $root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.autoCompleteField = autoCompleteField;
        this.icon = icon;
        this.progressBar = progressBar;
        this.thumbnail = thumbnail;
        this.inputOne = inputOne;
        this.labelOne = labelOne;
        this.inputTwo = inputTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.inputThree = inputThree;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
