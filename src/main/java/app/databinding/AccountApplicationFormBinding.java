/*
 * Holds direct references to the views of a multi-section onboarding form, so callers can read and
 * set them without searching the view tree. Seventy-four views arrive through the constructor in a
 * fixed parameter order. The rest are looked up by id on the root view while the constructor runs,
 * and any of those is null where the layout lacks the id. Besides the views, the only state is the
 * public mPresenter field. getDropdownInput hands out one of the looked-up views under a second
 * name.
 */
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
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class AccountApplicationFormBinding extends BindingBase {

    /**
     * Has no initializer, so it is null until some code assigns it. Being public and non-final,
     * anyone holding the binding may replace it.
     */
    public OnboardingViewModel mPresenter;
    /**
     * The fields from here through tvEarningsLabelDetails are filled from constructor arguments in
     * declaration order. Adding or reordering one means changing the constructor signature and
     * every caller that passes the views by position.
     */
    public final AppCompatButton firstNextButton;
    public final AppCompatButton secondNextButton;
    /**
     * firstCheckbox, with a lowercase b, comes from the constructor. firstCheckBox further down is
     * a separate field found by id, so the two may refer to different views.
     */
    public final AppCompatCheckBox firstCheckbox;
    public final AppCompatCheckBox mCheckboxDropdownAddressCheck;
    /**
     * Two ConstraintLayout arguments arrive back to back. Swapping them at the call site still
     * compiles and silently swaps wwelDetailPage with mainView.
     */
    public final ConstraintLayout wwelDetailPage;
    public final ConstraintLayout mainView;
    /**
     * The nine TextInputLayout parameters map, in order, onto the nine fields from here to
     * etRegion. Because all share one type, a misordered caller compiles without complaint.
     */
    public final TextInputLayout etBillClassLocation;
    public final TextInputLayout etBillClassNumber;
    public final TextInputLayout etBillClassSupply;
    public final TextInputLayout etBillClassType;
    /**
     * These are TextInputLayouts, so the typed text lives in the edit text each layout wraps
     * (reachable through getEditText), not in the layout itself.
     */
    public final TextInputLayout etIncomeAmount;
    public final TextInputLayout etIncomePeriod;
    public final TextInputLayout etIncomeSource;
    public final TextInputLayout etIncomeType;
    public final TextInputLayout etRegion;
    /**
     * The five text-view parameters that follow the layouts map, in order, onto labelRelationship
     * through tvEarningsLabel.
     */
    public final AppCompatTextView labelRelationship;
    public final AppCompatTextView partOfLabel;
    public final AppCompatTextView tvApplicantLabel;
    public final AppCompatTextView tvApplicantLabelDetails;
    public final AppCompatTextView tvEarningsLabel;
    /**
     * secondPage is the third ConstraintLayout argument. It is passed after the five label views
     * rather than next to the first two layouts.
     */
    public final ConstraintLayout secondPage;
    /**
     * Two progress bars exist: wwelProgressBar comes from the constructor and loadingBar is found
     * by id. Showing or hiding one leaves the other as it was.
     */
    public final ProgressBar wwelProgressBar;
    /**
     * Declared as AutoFormatEditText, while wwelTvLoanAmountValue is declared as
     * CustomAutoFormatEditText. The constructor takes each as a differently typed parameter, so
     * the two cannot be swapped by argument order.
     */
    public final AutoFormatEditText wwelTilAdditionalDetails;
    public final AppCompatTextView wwelTvApplicantInfoLabel;
    public final AppCompatTextView wwelTvEmployeeNameLabel;
    public final AppCompatTextView wwelTvEmployeeNumberLabel;
    /**
     * Types, not the Value or Label suffixes, decide what each field is. This one is editable, and
     * so is wwelTvEmploymentDurationLabel further on.
     */
    public final AppCompatEditText wwelTvEmploymentDurationValue;
    public final AppCompatTextView wwelTvEmploymentSectorLabel;
    /**
     * This is the only CustomAutoFormatEditText parameter, so its type alone pins it to this field
     * among the surrounding text-view arguments.
     */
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
     * Although named as a label, wwelTvPurposeLabel is an AppCompatAutoCompleteTextView, while
     * wwelTvPurposeValue is a plain AppCompatTextView. Treat each by its type when reading or
     * writing text.
     */
    public final AppCompatAutoCompleteTextView wwelTvPurposeLabel;
    public final AppCompatTextView wwelTvPurposeValue;
    public final AppCompatEditText wwelTvPurposeValueLabel;
    public final AppCompatTextView wwelTvRepayPeriodLabel;
    /**
     * The ten AppCompatAutoCompleteTextView parameters fill wwelTvPurposeLabel,
     * wwelTvServiceCurrentValue, wwelTvEmploymentSectorValueAuto and
     * wwelTvOfficeAddressValueStreet2. The last six, in a run, fill wwelTvRepayLabel through
     * wwelTvWorkLocationValueLocation.
     */
    public final AppCompatAutoCompleteTextView wwelTvServiceCurrentValue;
    public final AppCompatTextView wwelTvServiceServiceLabel;
    public final AppCompatEditText wwelTvServicePositionValue;
    public final AppCompatTextView wwelTvWorkLocationLabel;
    /**
     * Within the employment-duration group, AutoNatureEmployment and Label are editable while
     * AutoPeriod is a plain text view, despite the shared prefix.
     */
    public final AppCompatEditText wwelTvEmploymentDurationAutoNatureEmployment;
    public final AppCompatTextView wwelTvEmploymentDurationAutoPeriod;
    public final AppCompatEditText wwelTvEmploymentDurationLabel;
    public final AppCompatTextView wwelTvEmploymentSectorLabelValue;
    public final AppCompatAutoCompleteTextView wwelTvEmploymentSectorValueAuto;
    public final AppCompatTextView wwelTvNatureOfEmploymentLabel;
    public final AppCompatTextView wwelTvOfficeAddressLabelCity;
    public final AppCompatEditText wwelTvOfficeAddressLabelStreet;
    public final AppCompatTextView wwelTvOfficeAddressValueStreet;
    /**
     * Street2 is an auto-complete view while Street and Street3 on either side are plain text
     * views, so only this one can take an adapter of suggestions.
     */
    public final AppCompatAutoCompleteTextView wwelTvOfficeAddressValueStreet2;
    public final AppCompatTextView wwelTvOfficeAddressValueStreet3;
    public final AppCompatEditText wwelTvOfficeAddressValueSpinState;
    public final AppCompatTextView wwelTvPreviousEmploymentSectorValueAuto;
    public final AppCompatEditText wwelTvPreviousPositionLabelValue;
    public final AppCompatTextView wwelTvPreviousPositionValueAuto;
    /**
     * wwelTvRepayLabel, wwelTvRepayValue and wwelTvRepayValueAuto share a type and arrive as three
     * consecutive parameters. Only their argument order keeps them apart.
     */
    public final AppCompatAutoCompleteTextView wwelTvRepayLabel;
    public final AppCompatAutoCompleteTextView wwelTvRepayValue;
    public final AppCompatAutoCompleteTextView wwelTvRepayValueAuto;
    public final AppCompatAutoCompleteTextView wwelTvServiceLabel;
    public final AppCompatAutoCompleteTextView wwelTvServiceValueTerms;
    public final AppCompatAutoCompleteTextView wwelTvWorkLocationValueLocation;
    /**
     * tvEarningsLabelDetails is the last constructor-supplied view and takes the final parameter,
     * appCompatTextView30.
     */
    public final AppCompatTextView tvEarningsLabelDetails;
    /**
     * From here down, every field is assigned by findViewById on the root view during
     * construction. A missing id leaves the field null. A view of a different class under that id
     * throws ClassCastException when the constructor assigns it.
     */
    public final AppCompatTextView txtAverageMonthlyIncome;
    /**
     * Selection fields such as txtSelectSourceOfFunds are auto-complete views. This class attaches
     * no adapter to any of them, so their choices come from whatever callers set.
     */
    public final AppCompatAutoCompleteTextView txtSelectSourceOfFunds;
    public final AppCompatTextView txtPlaceBirth;
    /**
     * The present address uses auto-complete views for province and city but plain text views for
     * barangay, house street and zip code. Those three offer no EditText API through these fields.
     */
    public final AppCompatAutoCompleteTextView txtPresentProvince;
    public final AppCompatAutoCompleteTextView txtPresentCity;
    public final AppCompatTextView txtPresentBarangay;
    public final AppCompatTextView txtPresentHouseStreet;
    public final AppCompatTextView txtPresentZipCode;
    /**
     * The permanent address mirrors the present one for province and city. Unlike the present
     * address, its barangay, house street and zip code are AppCompatEditText fields.
     */
    public final AppCompatAutoCompleteTextView txtPermanentProvince;
    public final AppCompatAutoCompleteTextView txtPermanentCity;
    public final AppCompatEditText txtPermanentBarangay;
    public final AppCompatEditText txtPermanentHouseStreet;
    /**
     * The three name fields are plain text views, and of them only txtMiddleName has a matching
     * error view, txtMiddleNameError.
     */
    public final AppCompatTextView txtFirstNameSuffix;
    public final AppCompatTextView txtMiddleName;
    public final AppCompatTextView txtLastName;
    public final AppCompatEditText txtPermanentZipCode;
    /**
     * txtEmployer, txtOthers, txtRemittersName, txtOthersRelationShip and txtOthersPurpose each
     * have a matching …Error text view found by id. This class does not link an input to its error
     * view, so showing an error means updating the error view directly.
     */
    public final AppCompatEditText txtEmployer;
    public final AppCompatEditText txtOthers;
    public final AppCompatEditText txtRemittersName;
    public final AppCompatEditText txtOthersRelationShip;
    public final AppCompatEditText txtEstimatedRemittance;
    public final AppCompatEditText txtOthersPurpose;
    public final AppCompatAutoCompleteTextView txtSelectRelationshipApplicant;
    public final AppCompatButton secondButton;
    public final AppCompatButton btnCancel;
    /**
     * txtSelectWorkProfession is one of several auto-complete views found by id, and like the
     * others it gets no adapter from this class.
     */
    public final AppCompatAutoCompleteTextView txtSelectWorkProfession;
    /**
     * The numbered fields are declared out of numeric order, and each is assigned from the id of
     * the same name. Locate one by its name, not by where it sits in the declarations.
     */
    public final AppCompatEditText fieldSeven;
    public final AppCompatTextView lblOthers;
    /**
     * secondContainer and formContainer are LinearLayoutCompat views found by id. Nothing in this
     * class adds or removes their children.
     */
    public final LinearLayoutCompat secondContainer;
    public final AppCompatAutoCompleteTextView dropdownTwo;
    public final AppCompatAutoCompleteTextView dropdownFour;
    public final AppCompatAutoCompleteTextView dropdownOne;
    public final AppCompatAutoCompleteTextView dropdownThree;
    public final AppCompatEditText fieldEight;
    public final AppCompatEditText fieldNine;
    public final AppCompatEditText fieldTen;
    public final AppCompatEditText fieldFourteen;
    /**
     * The error views are ordinary text views looked up by id, and this class never changes their
     * text or visibility.
     */
    public final AppCompatTextView txtOthersError;
    public final AppCompatTextView labelEleven;
    public final AppCompatEditText fieldEleven;
    public final AppCompatTextView labelOne;
    /**
     * Every inputLayout field is an AppCompatTextView, not a TextInputLayout, so layout-only calls
     * such as getEditText are not available on them. The only TextInputLayout fields are the nine
     * et fields from the constructor.
     */
    public final AppCompatTextView inputLayoutOne;
    public final LinearLayoutCompat formContainer;
    public final AppCompatTextView labelSeven;
    /**
     * secondCheckBox and firstCheckBox are found by id, in addition to the constructor-supplied
     * firstCheckbox and mCheckboxDropdownAddressCheck, for four checkbox fields in all.
     */
    public final AppCompatCheckBox secondCheckBox;
    public final AppCompatEditText fieldTwelve;
    public final AppCompatEditText fieldThirteen;
    public final AppCompatAutoCompleteTextView dropdownFive;
    public final AppCompatAutoCompleteTextView dropdownTen;
    public final AppCompatAutoCompleteTextView txtSelectPurpose;
    public final AppCompatAutoCompleteTextView dropdownEight;
    public final AppCompatEditText fieldTwo;
    /**
     * autoFormatField and customAutoFormatField are typed only as AppCompatEditText. Methods of
     * any subclass the layout places under those ids are reachable only through a cast.
     */
    public final AppCompatEditText autoFormatField;
    public final AppCompatTextView lblOthersPurpose;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatTextView txtOthersPurposeError;
    public final AppCompatTextView lblOthersRelationShip;
    public final AppCompatTextView txtOthersRelationShipError;
    public final AppCompatTextView lblEmployer;
    public final AppCompatAutoCompleteTextView dropdownNine;
    public final AppCompatTextView txtEmployerError;
    /**
     * clAllotment is the only ConstraintLayout found by id; the other three come from the
     * constructor.
     */
    public final ConstraintLayout clAllotment;
    public final AppCompatAutoCompleteTextView dropdownSix;
    public final AppCompatAutoCompleteTextView dropdownSeven;
    public final AppCompatTextView txtRemittersNameError;
    /**
     * This class never writes to stepNumber, so any text it shows comes from the layout or from
     * callers.
     */
    public final AppCompatTextView stepNumber;
    /**
     * loadingBar is null when its id is absent, unlike wwelProgressBar, which is handed in as an
     * argument.
     */
    public final ProgressBar loadingBar;
    public final AppCompatTextView labelThirty;
    public final AppCompatAutoCompleteTextView txtSelectCivilStatus;
    public final AppCompatTextView inputLayoutEight;
    public final AppCompatTextView inputLayoutNine;
    public final AppCompatTextView inputLayoutSix;
    public final AppCompatTextView inputLayoutSeven;
    /**
     * The currency is a dropdown while txtEstimatedRemittance is an edit text, so a currency and
     * amount pair has to be read from two separate views.
     */
    public final AppCompatAutoCompleteTextView txtSelectRemittanceCurrency;
    /**
     * txtGenderValue and txtCivilStatusValue are editable fields separate from the
     * txtSelectCivilStatus dropdown. Nothing here keeps the two civil-status views in step.
     */
    public final AppCompatEditText txtGenderValue;
    public final AppCompatTextView inputLayoutThree;
    public final AppCompatTextView inputLayoutTwo;
    public final AppCompatEditText fieldFour;
    public final AppCompatTextView txtMiddleNameError;
    public final AppCompatEditText txtCivilStatusValue;
    public final AppCompatEditText customAutoFormatField;
    public final AppCompatTextView labelThirteen;
    public final AppCompatEditText fieldFive;
    public final AppCompatTextView labelFourteen;
    public final AppCompatEditText fieldOne;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelTwentyOne;
    public final AppCompatTextView labelTwentyEight;
    public final AppCompatTextView labelSeventeen;
    public final AppCompatTextView labelTwentyThree;
    public final AppCompatTextView labelNineteen;
    public final AppCompatTextView labelTwentySix;
    public final AppCompatTextView labelSixteen;
    public final AppCompatEditText fieldFifteen;
    public final AppCompatTextView labelTwentyNine;
    public final AppCompatEditText fieldSix;
    public final AppCompatTextView labelFifteen;
    public final AppCompatTextView labelTen;
    public final AppCompatTextView labelTwentyTwo;
    public final AppCompatEditText fieldThree;
    public final AppCompatTextView labelTwelve;
    public final AppCompatTextView labelEighteen;
    public final AppCompatTextView labelTwentySeven;
    public final AppCompatTextView labelTwentyFour;
    public final AppCompatTextView labelTwentyFive;
    public final AppCompatTextView labelTwenty;
    public final AppCompatTextView inputLayoutFive;
    /**
     * This is the last lookup, and it fills the field that getDropdownInput returns.
     */
    public final AppCompatAutoCompleteTextView autoCompleteField;

    /**
     * Stores the 74 passed views in declaration order, then looks up the rest by id. A call that
     * passes views in another order still compiles whenever the types line up, so each argument
     * must match the field it is assigned to.
     */
    public AccountApplicationFormBinding(BindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout3, ProgressBar progressBar, AutoFormatEditText autoFormatEditText, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView9, CustomAutoFormatEditText customAutoFormatEditText, AppCompatEditText appCompatEditText2, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatEditText appCompatEditText3, AppCompatTextView appCompatTextView12, AppCompatEditText appCompatEditText4, AppCompatTextView appCompatTextView13, AppCompatEditText appCompatEditText5, AppCompatTextView appCompatTextView14, AppCompatEditText appCompatEditText6, AppCompatTextView appCompatTextView15, AppCompatEditText appCompatEditText7, AppCompatTextView appCompatTextView16, AppCompatEditText appCompatEditText8, AppCompatTextView appCompatTextView17, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, AppCompatTextView appCompatTextView18, AppCompatEditText appCompatEditText9, AppCompatTextView appCompatTextView19, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2, AppCompatTextView appCompatTextView20, AppCompatEditText appCompatEditText10, AppCompatTextView appCompatTextView21, AppCompatEditText appCompatEditText11, AppCompatTextView appCompatTextView22, AppCompatEditText appCompatEditText12, AppCompatTextView appCompatTextView23, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView3, AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25, AppCompatEditText appCompatEditText13, AppCompatTextView appCompatTextView26, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView4, AppCompatTextView appCompatTextView27, AppCompatEditText appCompatEditText14, AppCompatTextView appCompatTextView28, AppCompatEditText appCompatEditText15, AppCompatTextView appCompatTextView29, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView5, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView6, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView7, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView8, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView9, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView10, AppCompatTextView appCompatTextView30) {
        super(bindingComponent, view, 0);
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
        // The lookups run after super returns, on the same root view that was passed to it, so the
        // view must already be inflated with its children. findViewById searches the root and all
        // its descendants and returns the first match.
        this.txtAverageMonthlyIncome = view.findViewById(R.id.txtAverageMonthlyIncome);
        this.txtSelectSourceOfFunds = view.findViewById(R.id.txtSelectSourceOfFunds);
        this.txtPlaceBirth = view.findViewById(R.id.txtPlaceBirth);
        this.txtPresentProvince = view.findViewById(R.id.txtPresentProvince);
        this.txtPresentCity = view.findViewById(R.id.txtPresentCity);
        this.txtPresentBarangay = view.findViewById(R.id.txtPresentBarangay);
        this.txtPresentHouseStreet = view.findViewById(R.id.txtPresentHouseStreet);
        this.txtPresentZipCode = view.findViewById(R.id.txtPresentZipCode);
        this.txtPermanentProvince = view.findViewById(R.id.txtPermanentProvince);
        this.txtPermanentCity = view.findViewById(R.id.txtPermanentCity);
        this.txtPermanentBarangay = view.findViewById(R.id.txtPermanentBarangay);
        this.txtPermanentHouseStreet = view.findViewById(R.id.txtPermanentHouseStreet);
        this.txtFirstNameSuffix = view.findViewById(R.id.txtFirstNameSuffix);
        this.txtMiddleName = view.findViewById(R.id.txtMiddleName);
        this.txtLastName = view.findViewById(R.id.txtLastName);
        this.txtPermanentZipCode = view.findViewById(R.id.txtPermanentZipCode);
        this.txtEmployer = view.findViewById(R.id.txtEmployer);
        this.txtOthers = view.findViewById(R.id.txtOthers);
        this.txtRemittersName = view.findViewById(R.id.txtRemittersName);
        this.txtOthersRelationShip = view.findViewById(R.id.txtOthersRelationShip);
        this.txtEstimatedRemittance = view.findViewById(R.id.txtEstimatedRemittance);
        this.txtOthersPurpose = view.findViewById(R.id.txtOthersPurpose);
        this.txtSelectRelationshipApplicant = view.findViewById(R.id.txtSelectRelationshipApplicant);
        // secondButton and btnCancel are found by id and are separate from firstNextButton and
        // secondNextButton. Either is null if its id is missing, so a click handler set on them
        // needs a null check.
        this.secondButton = view.findViewById(R.id.secondButton);
        this.btnCancel = view.findViewById(R.id.btnCancel);
        this.txtSelectWorkProfession = view.findViewById(R.id.txtSelectWorkProfession);
        this.fieldSeven = view.findViewById(R.id.fieldSeven);
        this.lblOthers = view.findViewById(R.id.lblOthers);
        this.secondContainer = view.findViewById(R.id.secondContainer);
        this.dropdownTwo = view.findViewById(R.id.dropdownTwo);
        this.dropdownFour = view.findViewById(R.id.dropdownFour);
        this.dropdownOne = view.findViewById(R.id.dropdownOne);
        this.dropdownThree = view.findViewById(R.id.dropdownThree);
        this.fieldEight = view.findViewById(R.id.fieldEight);
        this.fieldNine = view.findViewById(R.id.fieldNine);
        this.fieldTen = view.findViewById(R.id.fieldTen);
        this.fieldFourteen = view.findViewById(R.id.fieldFourteen);
        this.txtOthersError = view.findViewById(R.id.txtOthersError);
        this.labelEleven = view.findViewById(R.id.labelEleven);
        this.fieldEleven = view.findViewById(R.id.fieldEleven);
        this.labelOne = view.findViewById(R.id.labelOne);
        this.inputLayoutOne = view.findViewById(R.id.inputLayoutOne);
        this.formContainer = view.findViewById(R.id.formContainer);
        this.labelSeven = view.findViewById(R.id.labelSeven);
        this.secondCheckBox = view.findViewById(R.id.secondCheckBox);
        this.fieldTwelve = view.findViewById(R.id.fieldTwelve);
        this.fieldThirteen = view.findViewById(R.id.fieldThirteen);
        this.dropdownFive = view.findViewById(R.id.dropdownFive);
        this.dropdownTen = view.findViewById(R.id.dropdownTen);
        this.txtSelectPurpose = view.findViewById(R.id.txtSelectPurpose);
        this.dropdownEight = view.findViewById(R.id.dropdownEight);
        this.fieldTwo = view.findViewById(R.id.fieldTwo);
        this.autoFormatField = view.findViewById(R.id.autoFormatField);
        this.lblOthersPurpose = view.findViewById(R.id.lblOthersPurpose);
        this.firstCheckBox = view.findViewById(R.id.firstCheckBox);
        this.txtOthersPurposeError = view.findViewById(R.id.txtOthersPurposeError);
        this.lblOthersRelationShip = view.findViewById(R.id.lblOthersRelationShip);
        this.txtOthersRelationShipError = view.findViewById(R.id.txtOthersRelationShipError);
        this.lblEmployer = view.findViewById(R.id.lblEmployer);
        this.dropdownNine = view.findViewById(R.id.dropdownNine);
        this.txtEmployerError = view.findViewById(R.id.txtEmployerError);
        this.clAllotment = view.findViewById(R.id.clAllotment);
        this.dropdownSix = view.findViewById(R.id.dropdownSix);
        this.dropdownSeven = view.findViewById(R.id.dropdownSeven);
        this.txtRemittersNameError = view.findViewById(R.id.txtRemittersNameError);
        this.stepNumber = view.findViewById(R.id.stepNumber);
        this.loadingBar = view.findViewById(R.id.loadingBar);
        this.labelThirty = view.findViewById(R.id.labelThirty);
        this.txtSelectCivilStatus = view.findViewById(R.id.txtSelectCivilStatus);
        this.inputLayoutEight = view.findViewById(R.id.inputLayoutEight);
        this.inputLayoutNine = view.findViewById(R.id.inputLayoutNine);
        this.inputLayoutSix = view.findViewById(R.id.inputLayoutSix);
        this.inputLayoutSeven = view.findViewById(R.id.inputLayoutSeven);
        this.txtSelectRemittanceCurrency = view.findViewById(R.id.txtSelectRemittanceCurrency);
        this.txtGenderValue = view.findViewById(R.id.txtGenderValue);
        this.inputLayoutThree = view.findViewById(R.id.inputLayoutThree);
        this.inputLayoutTwo = view.findViewById(R.id.inputLayoutTwo);
        this.fieldFour = view.findViewById(R.id.fieldFour);
        this.txtMiddleNameError = view.findViewById(R.id.txtMiddleNameError);
        this.txtCivilStatusValue = view.findViewById(R.id.txtCivilStatusValue);
        this.customAutoFormatField = view.findViewById(R.id.customAutoFormatField);
        this.labelThirteen = view.findViewById(R.id.labelThirteen);
        this.fieldFive = view.findViewById(R.id.fieldFive);
        this.labelFourteen = view.findViewById(R.id.labelFourteen);
        this.fieldOne = view.findViewById(R.id.fieldOne);
        this.labelNine = view.findViewById(R.id.labelNine);
        this.labelSix = view.findViewById(R.id.labelSix);
        this.labelTwentyOne = view.findViewById(R.id.labelTwentyOne);
        this.labelTwentyEight = view.findViewById(R.id.labelTwentyEight);
        this.labelSeventeen = view.findViewById(R.id.labelSeventeen);
        this.labelTwentyThree = view.findViewById(R.id.labelTwentyThree);
        this.labelNineteen = view.findViewById(R.id.labelNineteen);
        this.labelTwentySix = view.findViewById(R.id.labelTwentySix);
        this.labelSixteen = view.findViewById(R.id.labelSixteen);
        this.fieldFifteen = view.findViewById(R.id.fieldFifteen);
        this.labelTwentyNine = view.findViewById(R.id.labelTwentyNine);
        this.fieldSix = view.findViewById(R.id.fieldSix);
        this.labelFifteen = view.findViewById(R.id.labelFifteen);
        this.labelTen = view.findViewById(R.id.labelTen);
        this.labelTwentyTwo = view.findViewById(R.id.labelTwentyTwo);
        this.fieldThree = view.findViewById(R.id.fieldThree);
        this.labelTwelve = view.findViewById(R.id.labelTwelve);
        this.labelEighteen = view.findViewById(R.id.labelEighteen);
        this.labelTwentySeven = view.findViewById(R.id.labelTwentySeven);
        this.labelTwentyFour = view.findViewById(R.id.labelTwentyFour);
        this.labelTwentyFive = view.findViewById(R.id.labelTwentyFive);
        this.labelTwenty = view.findViewById(R.id.labelTwenty);
        this.inputLayoutFive = view.findViewById(R.id.inputLayoutFive);
        this.autoCompleteField = view.findViewById(R.id.autoCompleteField);
    }

    /**
     * The class declares how a presenter is supplied but does not itself store the argument in
     * mPresenter.
     */
    public abstract void setPresenter(OnboardingViewModel onboardingViewModel);

    /** The autoCompleteField under the name the form's dropdown tap (ScreenActionHandler) uses. */
    public final AppCompatAutoCompleteTextView getDropdownInput() {
        // Returns the field as the constructor assigned it, so the result is null whenever the
        // layout had no view with that id.
        return autoCompleteField;
    }
}
