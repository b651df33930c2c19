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

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

/**
 * Abstract holder for the 73 views of the detail form. Subclasses pass them in and implement
 * setViewModel.
 */
public abstract class DetailFormBinding extends f1.g_2 {

    /**
     * The constructor never sets this, so it stays null until assigned.
     */
    public OnboardingViewModel viewModel;

    public final AppCompatButton button;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout constraintLayout;

    public final View divider;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    /**
     * textView1 to textView13 are view arguments 8 to 20. The number in a text view's name is not
     * its argument position.
     */
    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final AppCompatTextView textView7;

    public final AppCompatTextView textView8;

    public final AppCompatTextView textView9;

    public final AppCompatTextView textView10;

    public final AppCompatTextView textView11;

    public final AppCompatTextView textView12;

    public final AppCompatTextView textView13;

    /**
     * The three layouts are arguments 21 to 23, between textView13 and textView14, so the text
     * view numbering runs straight across them.
     */
    public final LinearLayoutCompat linearLayout1;

    public final LinearLayoutCompat linearLayout2;

    public final LinearLayoutCompat linearLayout3;

    public final ProgressBar progressBar1;

    public final ProgressBar progressBar2;

    /**
     * imageView4 is argument 26. The text views, layouts and progress bars separate it from
     * imageView1 to imageView3, which are arguments 5 to 7.
     */
    public final AppCompatImageView imageView4;

    public final AppCompatTextView textView14;

    /**
     * autoFormatEditText1 (argument 28) and autoFormatEditText2 (argument 45) each break the text
     * view run. textView15 is argument 29 and textView31 is argument 46.
     */
    public final AutoFormatEditText autoFormatEditText1;

    public final AppCompatTextView textView15;

    public final AppCompatTextView textView16;

    public final AppCompatTextView textView17;

    public final AppCompatTextView textView18;

    public final AppCompatTextView textView19;

    public final AppCompatTextView textView20;

    public final AppCompatTextView textView21;

    public final AppCompatTextView textView22;

    public final AppCompatTextView textView23;

    public final AppCompatTextView textView24;

    public final AppCompatTextView textView25;

    public final AppCompatTextView textView26;

    public final AppCompatTextView textView27;

    public final AppCompatTextView textView28;

    public final AppCompatTextView textView29;

    public final AppCompatTextView textView30;

    public final AutoFormatEditText autoFormatEditText2;

    public final AppCompatTextView textView31;

    public final AppCompatTextView textView32;

    public final AppCompatTextView textView33;

    public final AppCompatTextView textView34;

    public final AppCompatTextView textView35;

    public final AppCompatTextView textView36;

    public final AppCompatTextView textView37;

    public final AppCompatTextView textView38;

    public final AppCompatTextView textView39;

    public final AppCompatTextView textView40;

    public final AppCompatTextView textView41;

    public final AppCompatTextView textView42;

    public final AppCompatTextView textView43;

    public final AppCompatTextView textView44;

    public final AppCompatTextView textView45;

    public final AppCompatTextView textView46;

    public final AppCompatTextView textView47;

    public final AppCompatTextView textView48;

    public final AppCompatTextView textView49;

    public final AppCompatTextView textView50;

    public final AppCompatTextView textView51;

    public final AppCompatTextView textView52;

    public final AppCompatTextView textView53;

    public final AppCompatTextView textView54;

    public final AppCompatTextView textView55;

    public final AppCompatTextView textView56;

    public final AppCompatTextView textView57;

    public final AppCompatTextView textView58;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatButton btnSave;
    public final AppCompatTextView txtTimeToCall;
    public final AppCompatTextView lblTimeToCall;
    public final AppCompatTextView lblEmployer;
    public final AppCompatTextView lblOthersWork;
    public final AppCompatTextView lblOthersRelationship;
    public final AppCompatTextView lblOthersPurpose;
    public final AppCompatTextView lblSuffix;
    public final AppCompatTextView lblPreferedKYC;
    public final AppCompatTextView lblMotherMiddleName;
    public final AppCompatTextView lblMiddleName;
    public final AppCompatTextView txtIntentToUpgrade;
    public final AppCompatTextView txtPreferedKYC;
    public final AppCompatTextView txtEmployer;
    public final ConstraintLayout clAllotmentInfo;
    public final AppCompatTextView txtRemitterName;
    public final AppCompatTextView txtRelationship;
    public final AppCompatTextView txtEstimatedRemittance;
    public final AppCompatTextView txtRemittanceCurrency;
    public final AppCompatTextView txtOthersRelationship;
    public final AppCompatTextView txtWork;
    public final AppCompatTextView txtOthersWork;
    public final AppCompatTextView txtPurpose;
    public final AppCompatTextView txtOthersPurpose;
    public final AppCompatTextView txtUsername;
    public final AppCompatTextView txtFirstName;
    public final AppCompatTextView txtMiddleName;
    public final AppCompatTextView txtSuffix;
    public final AppCompatTextView txtLastName;
    public final AppCompatTextView txtBirthdate;
    public final AppCompatTextView txtBirthplace;
    public final AppCompatTextView txtGender;
    public final AppCompatTextView txtCountryOfBirth;
    public final AppCompatTextView txtEmail;
    public final AppCompatTextView txtMobile;
    public final AppCompatTextView txtPresentProvince;
    public final AppCompatTextView txtPresentCity;
    public final AppCompatTextView txtPresentBarangay;
    public final AppCompatTextView txtPresentHouseNoStreet;
    public final AppCompatTextView txtPresentZipCode;
    public final AppCompatTextView txtPermanentProvince;
    public final AppCompatTextView txtPermanentCity;
    public final AppCompatTextView txtPermanentBarangay;
    public final AppCompatTextView txtPermanentHouseNoStreet;
    public final AppCompatTextView txtPermanentZipCode;
    public final AppCompatTextView txtCivilStatus;
    public final AppCompatTextView txtMotherFirstName;
    public final AppCompatTextView txtMotherLastName;
    public final AppCompatTextView txtSourceOfFunds;
    public final AppCompatTextView txtIdType;
    public final AppCompatTextView txtIdNumber;
    public final AppCompatTextView txtProductName;
    public final AppCompatTextView txtAverageMoIncome;
    public final AppCompatTextView txtMotherMiddleName;
    public final AppCompatTextView txtExpiryDate;
    public final AppCompatTextView lblExpiryDate;
    public final AppCompatTextView txtBranchName;
    public final AppCompatTextView txtBranchAddress;
    public final AppCompatImageView imgBackPhotoAccount;
    public final AppCompatTextView lblIdBackPhoto;
    public final AppCompatImageView imgPhotoAccount;
    public final AppCompatImageView imgSelfie;
    public final AppCompatTextView lblIdPhoto;
    public final View dividerID;
    public final AppCompatTextView txtCurrentStep;
    public final ProgressBar firstProgress;
    public final AppCompatTextView txtTotalSteps;
    public final AppCompatButton btnClose;
    public final AppCompatButton btnDataPrivacy;
    public final AppCompatButton btnNext;

    /**
     * Stores each argument unchanged, with no null check. Because the fields are final, a null
     * argument leaves its field null for good. Most neighbouring parameters share the
     * AppCompatTextView type, so a mismatch in a subclass's super call compiles and binds the
     * wrong view. The order is 7 leading views, 13 text views, 3 layouts, 2 progress bars and 1
     * image. That puts textView14 at argument 27 and textView58 last at 73.
     */
    public DetailFormBinding(f1.d_2 component, View view, AppCompatButton button, AppCompatCheckBox checkBox, ConstraintLayout constraintLayout, View divider, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, LinearLayoutCompat linearLayout1, LinearLayoutCompat linearLayout2, LinearLayoutCompat linearLayout3, ProgressBar progressBar1, ProgressBar progressBar2, AppCompatImageView imageView4, AppCompatTextView textView14, AutoFormatEditText autoFormatEditText1, AppCompatTextView textView15, AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18, AppCompatTextView textView19, AppCompatTextView textView20, AppCompatTextView textView21, AppCompatTextView textView22, AppCompatTextView textView23, AppCompatTextView textView24, AppCompatTextView textView25, AppCompatTextView textView26, AppCompatTextView textView27, AppCompatTextView textView28, AppCompatTextView textView29, AppCompatTextView textView30, AutoFormatEditText autoFormatEditText2, AppCompatTextView textView31, AppCompatTextView textView32, AppCompatTextView textView33, AppCompatTextView textView34, AppCompatTextView textView35, AppCompatTextView textView36, AppCompatTextView textView37, AppCompatTextView textView38, AppCompatTextView textView39, AppCompatTextView textView40, AppCompatTextView textView41, AppCompatTextView textView42, AppCompatTextView textView43, AppCompatTextView textView44, AppCompatTextView textView45, AppCompatTextView textView46, AppCompatTextView textView47, AppCompatTextView textView48, AppCompatTextView textView49, AppCompatTextView textView50, AppCompatTextView textView51, AppCompatTextView textView52, AppCompatTextView textView53, AppCompatTextView textView54, AppCompatTextView textView55, AppCompatTextView textView56, AppCompatTextView textView57, AppCompatTextView textView58) {
        super(component, view, 1);
        this.button = button;
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.imageView4 = imageView4;
        this.textView14 = textView14;
        this.autoFormatEditText1 = autoFormatEditText1;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.autoFormatEditText2 = autoFormatEditText2;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.agreeCheckBox = view.findViewById(R.id.agreeCheckBox);
        this.btnSave = view.findViewById(R.id.btnSave);
        this.txtTimeToCall = view.findViewById(R.id.txtTimeToCall);
        this.lblTimeToCall = view.findViewById(R.id.lblTimeToCall);
        this.lblEmployer = view.findViewById(R.id.lblEmployer);
        this.lblOthersWork = view.findViewById(R.id.lblOthersWork);
        this.lblOthersRelationship = view.findViewById(R.id.lblOthersRelationship);
        this.lblOthersPurpose = view.findViewById(R.id.lblOthersPurpose);
        this.lblSuffix = view.findViewById(R.id.lblSuffix);
        this.lblPreferedKYC = view.findViewById(R.id.lblPreferedKYC);
        this.lblMotherMiddleName = view.findViewById(R.id.lblMotherMiddleName);
        this.lblMiddleName = view.findViewById(R.id.lblMiddleName);
        this.txtIntentToUpgrade = view.findViewById(R.id.txtIntentToUpgrade);
        this.txtPreferedKYC = view.findViewById(R.id.txtPreferedKYC);
        this.txtEmployer = view.findViewById(R.id.txtEmployer);
        this.clAllotmentInfo = view.findViewById(R.id.clAllotmentInfo);
        this.txtRemitterName = view.findViewById(R.id.txtRemitterName);
        this.txtRelationship = view.findViewById(R.id.txtRelationship);
        this.txtEstimatedRemittance = view.findViewById(R.id.txtEstimatedRemittance);
        this.txtRemittanceCurrency = view.findViewById(R.id.txtRemittanceCurrency);
        this.txtOthersRelationship = view.findViewById(R.id.txtOthersRelationship);
        this.txtWork = view.findViewById(R.id.txtWork);
        this.txtOthersWork = view.findViewById(R.id.txtOthersWork);
        this.txtPurpose = view.findViewById(R.id.txtPurpose);
        this.txtOthersPurpose = view.findViewById(R.id.txtOthersPurpose);
        this.txtUsername = view.findViewById(R.id.txtUsername);
        this.txtFirstName = view.findViewById(R.id.txtFirstName);
        this.txtMiddleName = view.findViewById(R.id.txtMiddleName);
        this.txtSuffix = view.findViewById(R.id.txtSuffix);
        this.txtLastName = view.findViewById(R.id.txtLastName);
        this.txtBirthdate = view.findViewById(R.id.txtBirthdate);
        this.txtBirthplace = view.findViewById(R.id.txtBirthplace);
        this.txtGender = view.findViewById(R.id.txtGender);
        this.txtCountryOfBirth = view.findViewById(R.id.txtCountryOfBirth);
        this.txtEmail = view.findViewById(R.id.txtEmail);
        this.txtMobile = view.findViewById(R.id.txtMobile);
        this.txtPresentProvince = view.findViewById(R.id.txtPresentProvince);
        this.txtPresentCity = view.findViewById(R.id.txtPresentCity);
        this.txtPresentBarangay = view.findViewById(R.id.txtPresentBarangay);
        this.txtPresentHouseNoStreet = view.findViewById(R.id.txtPresentHouseNoStreet);
        this.txtPresentZipCode = view.findViewById(R.id.txtPresentZipCode);
        this.txtPermanentProvince = view.findViewById(R.id.txtPermanentProvince);
        this.txtPermanentCity = view.findViewById(R.id.txtPermanentCity);
        this.txtPermanentBarangay = view.findViewById(R.id.txtPermanentBarangay);
        this.txtPermanentHouseNoStreet = view.findViewById(R.id.txtPermanentHouseNoStreet);
        this.txtPermanentZipCode = view.findViewById(R.id.txtPermanentZipCode);
        this.txtCivilStatus = view.findViewById(R.id.txtCivilStatus);
        this.txtMotherFirstName = view.findViewById(R.id.txtMotherFirstName);
        this.txtMotherLastName = view.findViewById(R.id.txtMotherLastName);
        this.txtSourceOfFunds = view.findViewById(R.id.txtSourceOfFunds);
        this.txtIdType = view.findViewById(R.id.txtIdType);
        this.txtIdNumber = view.findViewById(R.id.txtIdNumber);
        this.txtProductName = view.findViewById(R.id.txtProductName);
        this.txtAverageMoIncome = view.findViewById(R.id.txtAverageMoIncome);
        this.txtMotherMiddleName = view.findViewById(R.id.txtMotherMiddleName);
        this.txtExpiryDate = view.findViewById(R.id.txtExpiryDate);
        this.lblExpiryDate = view.findViewById(R.id.lblExpiryDate);
        this.txtBranchName = view.findViewById(R.id.txtBranchName);
        this.txtBranchAddress = view.findViewById(R.id.txtBranchAddress);
        this.imgBackPhotoAccount = view.findViewById(R.id.imgBackPhotoAccount);
        this.lblIdBackPhoto = view.findViewById(R.id.lblIdBackPhoto);
        this.imgPhotoAccount = view.findViewById(R.id.imgPhotoAccount);
        this.imgSelfie = view.findViewById(R.id.imgSelfie);
        this.lblIdPhoto = view.findViewById(R.id.lblIdPhoto);
        this.dividerID = view.findViewById(R.id.dividerID);
        this.txtCurrentStep = view.findViewById(R.id.txtCurrentStep);
        this.firstProgress = view.findViewById(R.id.firstProgress);
        this.txtTotalSteps = view.findViewById(R.id.txtTotalSteps);
        this.btnClose = view.findViewById(R.id.btnClose);
        this.btnDataPrivacy = view.findViewById(R.id.btnDataPrivacy);
        this.btnNext = view.findViewById(R.id.btnNext);
    }

    public abstract void setViewModel(OnboardingViewModel stateModel);
}
