package app.databinding;

import account.onboarding.OnboardingViewModel;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;

/** Base of ProfileCardBinding3: holds the views it maps and its viewModel. */
public abstract class ProfileCardBaseBinding extends f1.g_2 {
    public final AppCompatButton doneButton;
    public final MaterialCardView materialCardView1;
    public final AppCompatTextView applicationRefNoText;
    public final AppCompatTextView appliedAtText;
    public final AppCompatTextView boaAddressText;
    public final AppCompatTextView businessHoursText;
    public final AppCompatTextView disclaimerText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView nominatedBoaText;
    public final AppCompatTextView productAppliedForText;
    public OnboardingViewModel viewModel;

    protected ProfileCardBaseBinding(Object bindingComponent, View root, AppCompatButton doneButton, MaterialCardView materialCardView1, AppCompatTextView applicationRefNoText, AppCompatTextView appliedAtText, AppCompatTextView boaAddressText, AppCompatTextView businessHoursText, AppCompatTextView disclaimerText, AppCompatTextView messageText, AppCompatTextView nominatedBoaText, AppCompatTextView productAppliedForText) {
        super(bindingComponent, root, 0);
        this.doneButton = doneButton;
        this.materialCardView1 = materialCardView1;
        this.applicationRefNoText = applicationRefNoText;
        this.appliedAtText = appliedAtText;
        this.boaAddressText = boaAddressText;
        this.businessHoursText = businessHoursText;
        this.disclaimerText = disclaimerText;
        this.messageText = messageText;
        this.nominatedBoaText = nominatedBoaText;
        this.productAppliedForText = productAppliedForText;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
