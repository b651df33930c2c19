/*
 * Holds the views of an onboarding form and the OnboardingViewModel given through setViewModel.
 * Thirteen views arrive through the constructor from a subclass, and the other seven are looked up
 * by id on root. findViewById returns null for an id that root does not contain, so code using
 * those seven fields must check for null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import f1.d_2;
import f1.g_2;
import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class FormBaseBinding extends g_2 {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final MaterialCardView cardView;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final ProgressBar loadingIndicator;
    public final ProgressBar progressBar;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatAutoCompleteTextView emailInput;
    public final AppCompatAutoCompleteTextView passwordInput;
    public final AppCompatTextView footerText;
    /**
     * The seven fields from txtSelectBranch to progressButton are filled by id lookup in the
     * constructor, not by constructor arguments.
     */
    public final AppCompatAutoCompleteTextView txtSelectBranch;
    public final AppCompatAutoCompleteTextView txtSelectCity;
    public final MaterialCardView cvDisclaimerBranchAddress;
    public final AppCompatTextView txtDisclaimerAddress;
    public final AppCompatButton btnBack;
    public final AppCompatButton btnNext;
    public final AppCompatButton progressButton;
    /**
     * Not final and not assigned in this class, so it is null until something assigns it.
     */
    public OnboardingViewModel viewModel;

    public FormBaseBinding(d_2 bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, MaterialCardView cardView, TextInputLayout emailLayout, TextInputLayout passwordLayout, ProgressBar loadingIndicator, ProgressBar progressBar, AppCompatImageView logoImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatAutoCompleteTextView emailInput, AppCompatAutoCompleteTextView passwordInput, AppCompatTextView footerText) {
        super(bindingComponent, root, 1);
        // The constructor-supplied views are assigned first; their order does not matter, since
        // nothing here reads them.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.loadingIndicator = loadingIndicator;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.footerText = footerText;
        // findViewById searches root and all of its descendants, so these views may sit anywhere
        // below root.
        this.txtSelectBranch = root.findViewById(R.id.txtSelectBranch);
        this.txtSelectCity = root.findViewById(R.id.txtSelectCity);
        this.cvDisclaimerBranchAddress = root.findViewById(R.id.cvDisclaimerBranchAddress);
        this.txtDisclaimerAddress = root.findViewById(R.id.txtDisclaimerAddress);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.progressButton = root.findViewById(R.id.progressButton);
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
