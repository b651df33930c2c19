/*
 * Holds references to a form's views for concrete subclasses that bind them to an
 * OnboardingViewModel. Sixty-two views arrive through the constructor in a fixed positional order
 * and are stored field by field. The remaining views are looked up by resource id under the root
 * view, once, while the object is built. Subclasses implement setViewModel; the public viewModel
 * field starts as null.
 */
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
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Abstract, so only a subclass can build it; that subclass must supply every constructor-passed
 * view and implement setViewModel.
 */
public abstract class PaymentFormBindingBase extends ViewBinding {

    /**
     * Public and not final, so any code holding the binding can replace it; nothing in this class
     * reads it.
     */
    public OnboardingViewModel viewModel;

    /**
     * The fields from here to footerLinkText are copied from constructor arguments with no checks,
     * so each holds whatever the subclass passed, null included.
     */
    public final AppCompatButton submitButton;

    public final AppCompatCheckBox agreeCheckBox;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    /**
     * labelOne to labelSeven are seven same-typed parameters in a row, so two swapped arguments
     * still compile and silently bind the wrong views.
     */
    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelSix;

    public final AppCompatTextView labelSeven;

    /**
     * rowOne to rowFive must be LinearLayoutCompat; a view of another container class in these
     * positions does not compile at the call site.
     */
    public final LinearLayoutCompat rowOne;

    public final LinearLayoutCompat rowTwo;

    public final LinearLayoutCompat rowThree;

    public final LinearLayoutCompat rowFour;

    public final LinearLayoutCompat rowFive;

    /**
     * loadingBar is the only ProgressBar in the constructor list, at position 20 after the view
     * argument.
     */
    public final ProgressBar loadingBar;

    public final AppCompatImageView avatarImage;

    /**
     * amountInput and cvvInput are the only AutoFormatEditText fields, at positions 22 and 37 of
     * the list.
     */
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

    /**
     * Like its neighbours, this text view is only stored here; whether it is shown or filled
     * depends on the subclass.
     */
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
     * From here on, fields come from findViewById on the root view, which searches that view and
     * its descendants and returns null when none carries the id. Any of them can therefore be null
     * for a layout without that id, and callers must check before use.
     */
    public final AppCompatButton submitButtonRevised;
    public final AppCompatButton buttonSecondary;
    public final AppCompatButton ninContinueButton;
    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    public final View requestChangeLink;
    /**
     * Typed as AppCompatEditText, so the view found under this id must be that class or a subclass
     * of it.
     */
    public final AppCompatEditText editDetailsButton;
    /**
     * Typed as AppCompatCheckBox, matching agreeCheckBox's type rather than the text views' type.
     */
    public final AppCompatCheckBox termsAndConditionsTxt;
    public final AppCompatButton boaNextButton;
    public final AppCompatTextView firstname;
    public final AppCompatTextView middlename;
    public final AppCompatTextView lastname;
    public final AppCompatTextView suffix;
    public final AppCompatTextView birthDate;
    public final AppCompatTextView birthCity;
    public final AppCompatTextView gender;
    public final AppCompatTextView countryBirth;
    public final AppCompatTextView email;
    public final AppCompatTextView phoneNumber;
    public final AppCompatTextView currentProvince;
    public final AppCompatTextView currentCity;
    public final AppCompatTextView currentBarangay;
    public final AppCompatTextView currentStreet;
    public final AppCompatTextView currentZipcode;
    public final AppCompatTextView permanentProvince;
    public final AppCompatTextView permanentCity;
    public final AppCompatTextView permanentBarangay;
    public final AppCompatTextView permanentStreet;
    public final AppCompatTextView permanentZipcode;
    public final AppCompatTextView civilStatus;
    public final AppCompatTextView motherFirstname;
    public final AppCompatTextView motherMiddleName;
    public final AppCompatTextView motherLastname;
    public final AppCompatTextView sourceOfFunds;
    public final AppCompatTextView overeasBranchSelected;
    public final AppCompatTextView lblEmployer;
    public final AppCompatTextView txtEmployer;
    /**
     * The only ConstraintLayout among the looked-up fields; the other containers arrive through
     * the constructor.
     */
    public final ConstraintLayout clAllotmentInfo;
    public final AppCompatTextView nameOfRemitterData;
    public final AppCompatTextView relationToRemitterData;
    public final AppCompatTextView estimatedRemittanceData;
    public final AppCompatTextView remittanceCurrencyData;
    public final AppCompatTextView txtOthersRelationship;
    public final AppCompatTextView lblOthersRelationship;
    public final AppCompatTextView txtWorkProfession;
    public final AppCompatTextView lblOthersWork;
    public final AppCompatTextView txtOthersWork;
    public final AppCompatTextView purposeSelected;
    public final AppCompatTextView lblOthersPurpose;
    public final AppCompatTextView txtOthersPurpose;
    public final AppCompatTextView sourceIdSelected;
    public final AppCompatTextView boaSelectedTxt;
    public final AppCompatTextView idValidity;
    public final AppCompatTextView productNameSelected;
    public final AppCompatTextView lblPrefferedTime;
    public final AppCompatTextView monthlyAverageAllowanceTxt;
    /**
     * The image fields below hold views only; no image is loaded into them here.
     */
    public final AppCompatImageView imgBackPhotoAccount;
    public final AppCompatTextView lblIdBackPhoto;
    public final AppCompatImageView idImage;
    public final AppCompatImageView selfieImage;
    public final AppCompatImageView signatureImage;

    /**
     * Stores each of the 62 views in the field of the same name, in declaration order, then looks
     * up the rest by id. Arguments are positional, so a subclass must keep this exact order.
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
        // The superclass constructor runs before any field here is assigned, so during it every
        // view field is still null.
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
        // Lookups run once against the same root passed to super; views added to the tree later
        // are never picked up by these final fields.
        this.submitButtonRevised = view.findViewById(R.id.submitButtonRevised);
        this.buttonSecondary = view.findViewById(R.id.buttonSecondary);
        this.ninContinueButton = view.findViewById(R.id.ninContinueButton);
        this.requestChangeLink = view.findViewById(R.id.requestChangeLink);
        this.editDetailsButton = view.findViewById(R.id.editDetailsButton);
        this.termsAndConditionsTxt = view.findViewById(R.id.termsAndConditionsTxt);
        this.boaNextButton = view.findViewById(R.id.boaNextButton);
        // findViewById is generic, so each result is cast to the field's type, and a view of
        // another class under one of these ids throws ClassCastException during construction.
        this.firstname = view.findViewById(R.id.firstname);
        this.middlename = view.findViewById(R.id.middlename);
        this.lastname = view.findViewById(R.id.lastname);
        this.suffix = view.findViewById(R.id.suffix);
        this.birthDate = view.findViewById(R.id.birthDate);
        this.birthCity = view.findViewById(R.id.birthCity);
        this.gender = view.findViewById(R.id.gender);
        this.countryBirth = view.findViewById(R.id.countryBirth);
        this.email = view.findViewById(R.id.email);
        this.phoneNumber = view.findViewById(R.id.phoneNumber);
        this.currentProvince = view.findViewById(R.id.currentProvince);
        this.currentCity = view.findViewById(R.id.currentCity);
        this.currentBarangay = view.findViewById(R.id.currentBarangay);
        this.currentStreet = view.findViewById(R.id.currentStreet);
        this.currentZipcode = view.findViewById(R.id.currentZipcode);
        this.permanentProvince = view.findViewById(R.id.permanentProvince);
        this.permanentCity = view.findViewById(R.id.permanentCity);
        this.permanentBarangay = view.findViewById(R.id.permanentBarangay);
        this.permanentStreet = view.findViewById(R.id.permanentStreet);
        this.permanentZipcode = view.findViewById(R.id.permanentZipcode);
        this.civilStatus = view.findViewById(R.id.civilStatus);
        this.motherFirstname = view.findViewById(R.id.motherFirstname);
        this.motherMiddleName = view.findViewById(R.id.motherMiddleName);
        this.motherLastname = view.findViewById(R.id.motherLastname);
        this.sourceOfFunds = view.findViewById(R.id.sourceOfFunds);
        this.overeasBranchSelected = view.findViewById(R.id.overeasBranchSelected);
        this.lblEmployer = view.findViewById(R.id.lblEmployer);
        this.txtEmployer = view.findViewById(R.id.txtEmployer);
        this.clAllotmentInfo = view.findViewById(R.id.clAllotmentInfo);
        this.nameOfRemitterData = view.findViewById(R.id.nameOfRemitterData);
        this.relationToRemitterData = view.findViewById(R.id.relationToRemitterData);
        this.estimatedRemittanceData = view.findViewById(R.id.estimatedRemittanceData);
        this.remittanceCurrencyData = view.findViewById(R.id.remittanceCurrencyData);
        this.txtOthersRelationship = view.findViewById(R.id.txtOthersRelationship);
        this.lblOthersRelationship = view.findViewById(R.id.lblOthersRelationship);
        this.txtWorkProfession = view.findViewById(R.id.txtWorkProfession);
        this.lblOthersWork = view.findViewById(R.id.lblOthersWork);
        this.txtOthersWork = view.findViewById(R.id.txtOthersWork);
        this.purposeSelected = view.findViewById(R.id.purposeSelected);
        this.lblOthersPurpose = view.findViewById(R.id.lblOthersPurpose);
        this.txtOthersPurpose = view.findViewById(R.id.txtOthersPurpose);
        this.sourceIdSelected = view.findViewById(R.id.sourceIdSelected);
        this.boaSelectedTxt = view.findViewById(R.id.boaSelectedTxt);
        this.idValidity = view.findViewById(R.id.idValidity);
        this.productNameSelected = view.findViewById(R.id.productNameSelected);
        this.lblPrefferedTime = view.findViewById(R.id.lblPrefferedTime);
        this.monthlyAverageAllowanceTxt = view.findViewById(R.id.monthlyAverageAllowanceTxt);
        this.imgBackPhotoAccount = view.findViewById(R.id.imgBackPhotoAccount);
        this.lblIdBackPhoto = view.findViewById(R.id.lblIdBackPhoto);
        this.idImage = view.findViewById(R.id.idImage);
        this.selfieImage = view.findViewById(R.id.selfieImage);
        this.signatureImage = view.findViewById(R.id.signatureImage);
    }

    /**
     * Each subclass decides how the model is stored and which bindings it marks for refresh.
     */
    public abstract void setViewModel(OnboardingViewModel viewModel);
}
