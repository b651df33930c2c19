package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.ui.mobile_account_application.CustomAutoFormatEditText;

import binding.BindingBase;
import binding.BindingComponent;
import account.onboarding.OnboardingViewModel;

/**
 * Holds the 74 views of the application form, plus the presenter.
 */
public abstract class AccountApplicationFormBinding extends BindingBase {

    /**
     * The only mutable field. It stays null until setPresenter assigns it.
     */
    public OnboardingViewModel mPresenter;
    /**
     * Fields are declared in the same order as the constructor parameters. Keep both lists aligned
     * when adding or removing a view.
     */
    public final AppCompatButton firstNextButton;
    public final AppCompatButton secondNextButton;
    public final AppCompatCheckBox firstCheckbox;
    public final AppCompatCheckBox mCheckboxDropdownAddressCheck;
    /**
     * There are three ConstraintLayout fields: wwelDetailPage, mainView and secondPage. secondPage
     * is passed later, after the text views.
     */
    public final ConstraintLayout wwelDetailPage;
    public final ConstraintLayout mainView;
    /**
     * Nine TextInputLayout fields come in as nine consecutive parameters of the same type. Their
     * order alone decides which layout lands in which field.
     */
    public final TextInputLayout etBillClassLocation;
    public final TextInputLayout etBillClassNumber;
    public final TextInputLayout etBillClassSupply;
    public final TextInputLayout etBillClassType;
    public final TextInputLayout etIncomeAmount;
    public final TextInputLayout etIncomePeriod;
    public final TextInputLayout etIncomeSource;
    public final TextInputLayout etIncomeType;
    public final TextInputLayout etRegion;
    public final AppCompatTextView labelRelationship;
    public final AppCompatTextView partOfLabel;
    public final AppCompatTextView tvApplicantLabel;
    public final AppCompatTextView tvApplicantLabelDetails;
    public final AppCompatTextView tvEarningsLabel;
    public final ConstraintLayout secondPage;
    public final ProgressBar wwelProgressBar;
    /**
     * These two fields use different edit-text types: an AutoFormatEditText and a
     * CustomAutoFormatEditText. Callers must not assume one shared type.
     */
    public final AutoFormatEditText wwelTilAdditionalDetails;
    public final AppCompatTextView wwelTvApplicantInfoLabel;
    public final AppCompatTextView wwelTvEmployeeNameLabel;
    public final AppCompatTextView wwelTvEmployeeNumberLabel;
    public final AppCompatEditText wwelTvEmploymentDurationValue;
    public final AppCompatTextView wwelTvEmploymentSectorLabel;
    public final CustomAutoFormatEditText wwelTvLoanAmountValue;
    public final AppCompatEditText wwelTvNewEmployerNameValue;
    public final AppCompatTextView wwelTvNewEmploymentLabel;
    public final AppCompatTextView wwelTvOfficeAddressLabel;
    public final AppCompatEditText wwelTvOfficeNoValue;
    public final AppCompatTextView wwelTvOfficePhoneLabel;
    public final AppCompatEditText wwelTvPhoneResidenceValue;
    public final AppCompatTextView wwelTvPreviousEmployerLabel;
    public final AppCompatEditText wwelTvPreviousEmployerNameValue;
    public final AppCompatTextView wwelTvPreviousEmploymentLabel;
    public final AppCompatEditText wwelTvPreviousEmployerRegNameValue;
    public final AppCompatTextView wwelTvPreviousEmployerRegNoLabel;
    public final AppCompatEditText wwelTvPreviousEmployerRegNumberValue;
    public final AppCompatTextView wwelTvPreviousEmploymentSectorLabel;
    public final AppCompatEditText wwelTvPreviousEmploymentSectorValue;
    public final AppCompatTextView wwelTvPreviousPositionLabel;
    /**
     * Names do not follow types here. Some Label fields hold auto-complete or editable views, and
     * some Value fields hold plain text views. Go by the declared type.
     */
    public final AppCompatAutoCompleteTextView wwelTvPurposeLabel;
    public final AppCompatTextView wwelTvPurposeValue;
    public final AppCompatEditText wwelTvPurposeValueLabel;
    public final AppCompatTextView wwelTvRepayPeriodLabel;
    public final AppCompatAutoCompleteTextView wwelTvServiceCurrentValue;
    public final AppCompatTextView wwelTvServiceServiceLabel;
    public final AppCompatEditText wwelTvServicePositionValue;
    public final AppCompatTextView wwelTvWorkLocationLabel;
    public final AppCompatEditText wwelTvEmploymentDurationAutoNatureEmployment;
    public final AppCompatTextView wwelTvEmploymentDurationAutoPeriod;
    public final AppCompatEditText wwelTvEmploymentDurationLabel;
    public final AppCompatTextView wwelTvEmploymentSectorLabelValue;
    public final AppCompatAutoCompleteTextView wwelTvEmploymentSectorValueAuto;
    public final AppCompatTextView wwelTvNatureOfEmploymentLabel;
    public final AppCompatTextView wwelTvOfficeAddressLabelCity;
    public final AppCompatEditText wwelTvOfficeAddressLabelStreet;
    public final AppCompatTextView wwelTvOfficeAddressValueStreet;
    public final AppCompatAutoCompleteTextView wwelTvOfficeAddressValueStreet2;
    public final AppCompatTextView wwelTvOfficeAddressValueStreet3;
    public final AppCompatEditText wwelTvOfficeAddressValueSpinState;
    public final AppCompatTextView wwelTvPreviousEmploymentSectorValueAuto;
    public final AppCompatEditText wwelTvPreviousPositionLabelValue;
    public final AppCompatTextView wwelTvPreviousPositionValueAuto;
    /**
     * The last six auto-complete views arrive as consecutive parameters of one type. A swap
     * compiles but binds the wrong view.
     */
    public final AppCompatAutoCompleteTextView wwelTvRepayLabel;
    public final AppCompatAutoCompleteTextView wwelTvRepayValue;
    public final AppCompatAutoCompleteTextView wwelTvRepayValueAuto;
    public final AppCompatAutoCompleteTextView wwelTvServiceLabel;
    public final AppCompatAutoCompleteTextView wwelTvServiceValueTerms;
    public final AppCompatAutoCompleteTextView wwelTvWorkLocationValueLocation;
    /**
     * Declared and passed last, apart from the other tvEarnings field.
     */
    public final AppCompatTextView tvEarningsLabelDetails;

    public AccountApplicationFormBinding(BindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout3, ProgressBar progressBar, AutoFormatEditText autoFormatEditText, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView9, CustomAutoFormatEditText customAutoFormatEditText, AppCompatEditText appCompatEditText2, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatEditText appCompatEditText3, AppCompatTextView appCompatTextView12, AppCompatEditText appCompatEditText4, AppCompatTextView appCompatTextView13, AppCompatEditText appCompatEditText5, AppCompatTextView appCompatTextView14, AppCompatEditText appCompatEditText6, AppCompatTextView appCompatTextView15, AppCompatEditText appCompatEditText7, AppCompatTextView appCompatTextView16, AppCompatEditText appCompatEditText8, AppCompatTextView appCompatTextView17, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, AppCompatTextView appCompatTextView18, AppCompatEditText appCompatEditText9, AppCompatTextView appCompatTextView19, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2, AppCompatTextView appCompatTextView20, AppCompatEditText appCompatEditText10, AppCompatTextView appCompatTextView21, AppCompatEditText appCompatEditText11, AppCompatTextView appCompatTextView22, AppCompatEditText appCompatEditText12, AppCompatTextView appCompatTextView23, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView3, AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25, AppCompatEditText appCompatEditText13, AppCompatTextView appCompatTextView26, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView4, AppCompatTextView appCompatTextView27, AppCompatEditText appCompatEditText14, AppCompatTextView appCompatTextView28, AppCompatEditText appCompatEditText15, AppCompatTextView appCompatTextView29, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView5, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView6, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView7, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView8, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView9, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView10, AppCompatTextView appCompatTextView30) {
        // Passes 0 as BindingBase's third argument.
        super(bindingComponent, view, 0);
        // Each field takes the parameter at the same position. Because neighbouring parameters
        // often share a type, a swapped argument compiles and silently binds the wrong view.
        this.firstNextButton = appCompatButton;
        this.secondNextButton = appCompatButton2;
        this.firstCheckbox = appCompatCheckBox;
        this.mCheckboxDropdownAddressCheck = appCompatCheckBox2;
        this.wwelDetailPage = constraintLayout;
        this.mainView = constraintLayout2;
        this.etBillClassLocation = textInputLayout;
        this.etBillClassNumber = textInputLayout2;
        this.etBillClassSupply = textInputLayout3;
        this.etBillClassType = textInputLayout4;
        this.etIncomeAmount = textInputLayout5;
        this.etIncomePeriod = textInputLayout6;
        this.etIncomeSource = textInputLayout7;
        this.etIncomeType = textInputLayout8;
        this.etRegion = textInputLayout9;
        this.labelRelationship = appCompatTextView;
        this.partOfLabel = appCompatTextView2;
        this.tvApplicantLabel = appCompatTextView3;
        this.tvApplicantLabelDetails = appCompatTextView4;
        this.tvEarningsLabel = appCompatTextView5;
        this.secondPage = constraintLayout3;
        this.wwelProgressBar = progressBar;
        this.wwelTilAdditionalDetails = autoFormatEditText;
        this.wwelTvApplicantInfoLabel = appCompatTextView6;
        this.wwelTvEmployeeNameLabel = appCompatTextView7;
        this.wwelTvEmployeeNumberLabel = appCompatTextView8;
        this.wwelTvEmploymentDurationValue = appCompatEditText;
        this.wwelTvEmploymentSectorLabel = appCompatTextView9;
        this.wwelTvLoanAmountValue = customAutoFormatEditText;
        this.wwelTvNewEmployerNameValue = appCompatEditText2;
        this.wwelTvNewEmploymentLabel = appCompatTextView10;
        this.wwelTvOfficeAddressLabel = appCompatTextView11;
        this.wwelTvOfficeNoValue = appCompatEditText3;
        this.wwelTvOfficePhoneLabel = appCompatTextView12;
        this.wwelTvPhoneResidenceValue = appCompatEditText4;
        this.wwelTvPreviousEmployerLabel = appCompatTextView13;
        this.wwelTvPreviousEmployerNameValue = appCompatEditText5;
        this.wwelTvPreviousEmploymentLabel = appCompatTextView14;
        this.wwelTvPreviousEmployerRegNameValue = appCompatEditText6;
        this.wwelTvPreviousEmployerRegNoLabel = appCompatTextView15;
        this.wwelTvPreviousEmployerRegNumberValue = appCompatEditText7;
        this.wwelTvPreviousEmploymentSectorLabel = appCompatTextView16;
        this.wwelTvPreviousEmploymentSectorValue = appCompatEditText8;
        this.wwelTvPreviousPositionLabel = appCompatTextView17;
        this.wwelTvPurposeLabel = appCompatAutoCompleteTextView;
        this.wwelTvPurposeValue = appCompatTextView18;
        this.wwelTvPurposeValueLabel = appCompatEditText9;
        this.wwelTvRepayPeriodLabel = appCompatTextView19;
        this.wwelTvServiceCurrentValue = appCompatAutoCompleteTextView2;
        this.wwelTvServiceServiceLabel = appCompatTextView20;
        this.wwelTvServicePositionValue = appCompatEditText10;
        this.wwelTvWorkLocationLabel = appCompatTextView21;
        this.wwelTvEmploymentDurationAutoNatureEmployment = appCompatEditText11;
        this.wwelTvEmploymentDurationAutoPeriod = appCompatTextView22;
        this.wwelTvEmploymentDurationLabel = appCompatEditText12;
        this.wwelTvEmploymentSectorLabelValue = appCompatTextView23;
        this.wwelTvEmploymentSectorValueAuto = appCompatAutoCompleteTextView3;
        this.wwelTvNatureOfEmploymentLabel = appCompatTextView24;
        this.wwelTvOfficeAddressLabelCity = appCompatTextView25;
        this.wwelTvOfficeAddressLabelStreet = appCompatEditText13;
        this.wwelTvOfficeAddressValueStreet = appCompatTextView26;
        this.wwelTvOfficeAddressValueStreet2 = appCompatAutoCompleteTextView4;
        this.wwelTvOfficeAddressValueStreet3 = appCompatTextView27;
        this.wwelTvOfficeAddressValueSpinState = appCompatEditText14;
        this.wwelTvPreviousEmploymentSectorValueAuto = appCompatTextView28;
        this.wwelTvPreviousPositionLabelValue = appCompatEditText15;
        this.wwelTvPreviousPositionValueAuto = appCompatTextView29;
        this.wwelTvRepayLabel = appCompatAutoCompleteTextView5;
        this.wwelTvRepayValue = appCompatAutoCompleteTextView6;
        this.wwelTvRepayValueAuto = appCompatAutoCompleteTextView7;
        this.wwelTvServiceLabel = appCompatAutoCompleteTextView8;
        this.wwelTvServiceValueTerms = appCompatAutoCompleteTextView9;
        this.wwelTvWorkLocationValueLocation = appCompatAutoCompleteTextView10;
        this.tvEarningsLabelDetails = appCompatTextView30;
    }

    /**
     * Subclasses decide how the presenter is stored and bound.
     */
    public abstract void setPresenter(OnboardingViewModel onboardingViewModel);
}
