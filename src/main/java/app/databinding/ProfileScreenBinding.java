/*
 * Abstract set of view references for a profile screen, with an InvestmentViewModel slot that
 * getSummary reads back. Twenty-seven views are passed to the constructor and twenty-six more are
 * looked up by id under the root. Every view field is final and fixed once construction ends, and
 * subclasses implement setSummary. Views found by id can be null when the inflated layout has no
 * matching id, while constructor views are exactly what the caller passed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import f1.d_2;
import f1.g_2;

import app.images.InvestmentViewModel;
import com.garvanix.android.R;

/**
 * View references for the profile screen. The only field that can change is mViewModel, which is set
 * through setSummary.
 */
public abstract class ProfileScreenBinding extends g_2 {
    /**
     * The fields from accountGetProducts to profileSubtitle9 are set from constructor arguments;
     * the fields from scrollContainer on come from findViewById.
     */
    public final AppCompatButton accountGetProducts;
    public final AppCompatImageView cancelBtn;
    /**
     * cardForm is carbon.widget.FrameLayout, not android's FrameLayout, so the caller must pass
     * that class.
     */
    public final FrameLayout cardForm;
    public final AppCompatTextView educMsg;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat formColumn;
    public final LinearLayoutCompat formContainer;
    /**
     * formSpinner is typed MaterialCardView, like cardFrame and infoCard below.
     */
    public final MaterialCardView formSpinner;
    public final LinearLayoutCompat ibGetProducts;
    public final NestedScrollView nestedScrollView;
    public final AppCompatImageView profileEdit;
    public final AppCompatTextView profilePinErrorCode;
    public final AppCompatTextView profilePinErrorDesc;
    public final AppCompatTextView profilePinSuccessMsg;
    public final AppCompatTextView profilePinTime;
    public final AppCompatTextView profilePinTitle;
    public final AppCompatTextView profilePinTitle3;
    public final AppCompatTextView profilePinTitle8;
    public final AppCompatTextView profilePinTitle9;
    public final AppCompatTextView profilePinTitle99;
    public final AppCompatTextView profilePinTitle887897;
    public final AppCompatTextView profileSubtitle77;
    public final AppCompatTextView profileSubtitle88;
    public final AppCompatTextView profileSubtitle8888;
    public final AppCompatTextView profileSubtitle888889;
    public final AppCompatTextView profileSubtitle899;
    public final AppCompatTextView profileSubtitle9;
    /**
     * This and every field after it, except mViewModel, may be null when the layout has no view
     * with the matching id.
     */
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView titleText;
    public final MaterialCardView cardFrame;
    public final AppCompatButton btnNext;
    public final LinearLayoutCompat llMarketValue;
    public final LinearLayoutCompat llNavpuOnDateOfParticipation;
    public final LinearLayoutCompat llCurrentNavpu;
    public final LinearLayoutCompat llUnrealizedGainLosses;
    public final AppCompatTextView footerText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView headerText;
    public final MaterialCardView infoCard;
    public final AppCompatTextView addressText;
    public final AppCompatTextView occupationText;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView ssnText;
    public final AppCompatTextView employerText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView cityText;
    public final AppCompatTextView dobText;
    public final AppCompatTextView incomeText;
    public final AppCompatTextView zipText;
    public final AppCompatTextView genderText;
    public final AppCompatTextView stateText;
    public final AppCompatTextView countryText;
    public final AppCompatTextView emailText;
    /**
     * Not set by the constructor, so getSummary returns null until something assigns it.
     */
    public InvestmentViewModel mViewModel;

    /**
     * cancelBtn comes before accountGetProducts here, the reverse of the field order. Most
     * parameters are AppCompatTextView in long runs, which the compiler cannot tell apart, so
     * callers must follow this list position by position.
     */
    public ProfileScreenBinding(d_2 _bindingComponent, View _root, AppCompatImageView cancelBtn,
                                   AppCompatButton accountGetProducts, FrameLayout cardForm, AppCompatTextView educMsg,
                                   LinearLayoutCompat firstRow, LinearLayoutCompat formColumn,
                                   LinearLayoutCompat formContainer, MaterialCardView formSpinner,
                                   LinearLayoutCompat ibGetProducts, NestedScrollView nestedScrollView,
                                   AppCompatImageView profileEdit, AppCompatTextView profilePinErrorCode,
                                   AppCompatTextView profilePinErrorDesc, AppCompatTextView profilePinSuccessMsg,
                                   AppCompatTextView profilePinTime, AppCompatTextView profilePinTitle,
                                   AppCompatTextView profilePinTitle3, AppCompatTextView profilePinTitle8,
                                   AppCompatTextView profilePinTitle9, AppCompatTextView profilePinTitle99,
                                   AppCompatTextView profilePinTitle887897, AppCompatTextView profileSubtitle77,
                                   AppCompatTextView profileSubtitle88, AppCompatTextView profileSubtitle8888,
                                   AppCompatTextView profileSubtitle888889, AppCompatTextView profileSubtitle899,
                                   AppCompatTextView profileSubtitle9) {
        super(_bindingComponent, _root, 1);
        // Arguments are stored without null checks, so a null passed in stays null in its final
        // field.
        this.cancelBtn = cancelBtn;
        this.accountGetProducts = accountGetProducts;
        this.cardForm = cardForm;
        this.educMsg = educMsg;
        this.firstRow = firstRow;
        this.formColumn = formColumn;
        this.formContainer = formContainer;
        this.formSpinner = formSpinner;
        this.ibGetProducts = ibGetProducts;
        this.nestedScrollView = nestedScrollView;
        this.profileEdit = profileEdit;
        this.profilePinErrorCode = profilePinErrorCode;
        this.profilePinErrorDesc = profilePinErrorDesc;
        this.profilePinSuccessMsg = profilePinSuccessMsg;
        this.profilePinTime = profilePinTime;
        this.profilePinTitle = profilePinTitle;
        this.profilePinTitle3 = profilePinTitle3;
        this.profilePinTitle8 = profilePinTitle8;
        this.profilePinTitle9 = profilePinTitle9;
        this.profilePinTitle99 = profilePinTitle99;
        this.profilePinTitle887897 = profilePinTitle887897;
        this.profileSubtitle77 = profileSubtitle77;
        this.profileSubtitle88 = profileSubtitle88;
        this.profileSubtitle8888 = profileSubtitle8888;
        this.profileSubtitle888889 = profileSubtitle888889;
        this.profileSubtitle899 = profileSubtitle899;
        this.profileSubtitle9 = profileSubtitle9;
        // Each lookup searches _root and its descendants, and the generic result is cast to the
        // field's type on assignment. A view of another class with that id throws
        // ClassCastException, while an absent id stores null.
        this.scrollContainer = _root.findViewById(R.id.scrollContainer);
        this.titleText = _root.findViewById(R.id.titleText);
        this.cardFrame = _root.findViewById(R.id.cardFrame);
        this.btnNext = _root.findViewById(R.id.btnNext);
        this.llMarketValue = _root.findViewById(R.id.llMarketValue);
        this.llNavpuOnDateOfParticipation = _root.findViewById(R.id.llNavpuOnDateOfParticipation);
        this.llCurrentNavpu = _root.findViewById(R.id.llCurrentNavpu);
        this.llUnrealizedGainLosses = _root.findViewById(R.id.llUnrealizedGainLosses);
        this.footerText = _root.findViewById(R.id.footerText);
        this.phoneText = _root.findViewById(R.id.phoneText);
        this.headerText = _root.findViewById(R.id.headerText);
        this.infoCard = _root.findViewById(R.id.infoCard);
        this.addressText = _root.findViewById(R.id.addressText);
        this.occupationText = _root.findViewById(R.id.occupationText);
        this.avatarView = _root.findViewById(R.id.avatarView);
        this.ssnText = _root.findViewById(R.id.ssnText);
        this.employerText = _root.findViewById(R.id.employerText);
        this.nameText = _root.findViewById(R.id.nameText);
        this.cityText = _root.findViewById(R.id.cityText);
        this.dobText = _root.findViewById(R.id.dobText);
        this.incomeText = _root.findViewById(R.id.incomeText);
        this.zipText = _root.findViewById(R.id.zipText);
        this.genderText = _root.findViewById(R.id.genderText);
        this.stateText = _root.findViewById(R.id.stateText);
        this.countryText = _root.findViewById(R.id.countryText);
        this.emailText = _root.findViewById(R.id.emailText);
    }

    /**
     * No body here; each subclass decides what it does with summary.
     */
    public abstract void setSummary(InvestmentViewModel summary);

  /** The value last given to setSummary. */
  public InvestmentViewModel getSummary() {
    // Returns the field as it is, with no check or default applied.
    return mViewModel;
  }
}
