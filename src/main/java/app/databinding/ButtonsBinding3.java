package app.databinding;

import account.onboarding.OnboardingViewModel;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/** Base of ChoiceButtonsBinding: holds the views it maps and its viewModel. */
public abstract class ButtonsBinding3 extends f1.g_2 {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final AppCompatTextView lblPhotoContent1;
    public final AppCompatTextView titleText;
    public OnboardingViewModel viewModel;

    protected ButtonsBinding3(Object bindingComponent, View root, AppCompatButton leftButton, AppCompatButton rightButton, AppCompatTextView lblPhotoContent1, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.lblPhotoContent1 = lblPhotoContent1;
        this.titleText = titleText;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

    /** Inflates layout/fragment_id_capture; the data-binding mapper builds the binding for its root tag. */
    public static ButtonsBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.garvanix.android.R.layout.fragment_id_capture, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
