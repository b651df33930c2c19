package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltator.autoformatedittext.AutoFormatEditText;

import binding.BindingComponent;
import binding.ViewBinding;
import account.onboarding.OnboardingViewModel;

/**
 * Holds the views of a payment form layout and the OnboardingViewModel bound to it. The concrete
 * subclass locates the views and decides how changes reach them.
 */
public abstract class PaymentFormBindingBase extends ViewBinding {

    /**
     * This field is public and non-final. Writing it directly only changes the field, while
     * setViewModel is where an implementation can also mark state dirty and request a rebind.
     */
    public OnboardingViewModel viewModel;

    /**
     * Every view below is final and assigned once in the constructor. None is null-checked, so a
     * null passed in stays null for the life of the binding.
     */
    public final AppCompatButton submitButton;

    public final AppCompatCheckBox agreeCheckBox;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelSix;

    public final AppCompatTextView labelSeven;

    public final LinearLayoutCompat rowOne;

    public final LinearLayoutCompat rowTwo;

    public final LinearLayoutCompat rowThree;

    public final LinearLayoutCompat rowFour;

    public final LinearLayoutCompat rowFive;

    public final ProgressBar loadingBar;

    public final AppCompatImageView avatarImage;

    public final AutoFormatEditText amountInput;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView taxText;

    public final AppCompatTextView discountText;

    public final AppCompatTextView shippingText;

    public final AppCompatTextView subtotalText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView cardNumberText;

    public final AppCompatTextView expiryText;

    public final AutoFormatEditText cvvInput;

    public final AppCompatTextView addressText;

    public final AppCompatTextView cityText;

    public final AppCompatTextView zipText;

    public final AppCompatTextView stateText;

    public final AppCompatTextView countryText;

    public final AppCompatTextView couponText;

    public final AppCompatTextView couponButtonText;

    public final AppCompatTextView errorText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView headerText;

    public final AppCompatTextView badgeText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView messageText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView linkText;

    public final AppCompatTextView warningText;

    public final AppCompatTextView helperText;

    public final AppCompatTextView counterText;

    public final AppCompatTextView tagText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView footnoteText;

    public final AppCompatTextView footerNoteText;

    public final AppCompatTextView footerLinkText;

    /**
     * Views arrive by position. Most parameters share the type AppCompatTextView, so swapping two
     * of them still compiles but binds the wrong view to the wrong field. Callers must match this
     * exact order. amountInput and cvvInput are the only AutoFormatEditText parameters, and
     * loadingBar is the only ProgressBar, so those positions are the only ones the compiler checks
     * by type.
     */
    public PaymentFormBindingBase(BindingComponent bindingComponent, View view, AppCompatButton submitButton, AppCompatCheckBox agreeCheckBox,
                                  ConstraintLayout contentLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo,
                                  AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatTextView labelOne,
                                  AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
                                  AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, LinearLayoutCompat rowOne,
                                  LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree, LinearLayoutCompat rowFour,
                                  LinearLayoutCompat rowFive, ProgressBar loadingBar, AppCompatImageView avatarImage, AutoFormatEditText amountInput,
                                  AppCompatTextView summaryText, AppCompatTextView priceText, AppCompatTextView totalText,
                                  AppCompatTextView taxText, AppCompatTextView discountText, AppCompatTextView shippingText,
                                  AppCompatTextView subtotalText, AppCompatTextView dateText, AppCompatTextView timeText,
                                  AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView phoneText,
                                  AppCompatTextView cardNumberText, AppCompatTextView expiryText, AutoFormatEditText cvvInput,
                                  AppCompatTextView addressText, AppCompatTextView cityText, AppCompatTextView zipText,
                                  AppCompatTextView stateText, AppCompatTextView countryText, AppCompatTextView couponText,
                                  AppCompatTextView couponButtonText, AppCompatTextView errorText, AppCompatTextView hintText,
                                  AppCompatTextView captionText, AppCompatTextView footerText, AppCompatTextView headerText,
                                  AppCompatTextView badgeText, AppCompatTextView statusText, AppCompatTextView messageText,
                                  AppCompatTextView actionText, AppCompatTextView linkText, AppCompatTextView warningText,
                                  AppCompatTextView helperText, AppCompatTextView counterText, AppCompatTextView tagText,
                                  AppCompatTextView noteText, AppCompatTextView footnoteText, AppCompatTextView footerNoteText,
                                  AppCompatTextView footerLinkText) {
        // The 1 is passed through to ViewBinding unchanged. The views are assigned only after the
        // superclass has been built, so nothing in the superclass constructor can see them.
        super(bindingComponent, view, 1);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.loadingBar = loadingBar;
        this.avatarImage = avatarImage;
        this.amountInput = amountInput;
        this.summaryText = summaryText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.subtotalText = subtotalText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.cardNumberText = cardNumberText;
        this.expiryText = expiryText;
        this.cvvInput = cvvInput;
        this.addressText = addressText;
        this.cityText = cityText;
        this.zipText = zipText;
        this.stateText = stateText;
        this.countryText = countryText;
        this.couponText = couponText;
        this.couponButtonText = couponButtonText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.badgeText = badgeText;
        this.statusText = statusText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.linkText = linkText;
        this.warningText = warningText;
        this.helperText = helperText;
        this.counterText = counterText;
        this.tagText = tagText;
        this.noteText = noteText;
        this.footnoteText = footnoteText;
        this.footerNoteText = footerNoteText;
        this.footerLinkText = footerLinkText;
    }

    /**
     * Each implementation decides how a new model reaches the views. This class declares no dirty
     * bits or rebind of its own.
     */
    public abstract void setViewModel(OnboardingViewModel viewModel);
}
