/*
 * Holds the widgets of a form bound to an OnboardingViewModel, for a subclass that implements
 * setViewModel. Every field is passed in by the caller and none is looked up by id, so each is
 * null or non-null exactly as its constructor argument was. The class itself never reads or writes
 * the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingComponent;
import binding.ViewBinding;

import carbon.widget.ConstraintLayout;

import com.santalu.maskara.widget.MaskEditText;

import account.onboarding.OnboardingViewModel;

public abstract class DetailsBinding extends ViewBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOk;
    /**
     * This is carbon's ConstraintLayout from the import, not the androidx class of the same simple
     * name.
     */
    public final ConstraintLayout constraintLayout;
    public final ProgressBar imageI5;
    public final AppCompatTextView txtTotalAmtDesc;
    public final AppCompatTextView txtTotalAmtInfo;
    public final AppCompatTextView imgAdd;
    public final AppCompatTextView txtTotalAmtInfo2;
    public final AppCompatTextView txtTotalAmtLabel;
    public final AppCompatTextView txtTotalAmtPlaceholder;
    public final LinearLayoutCompat linearHeader;
    public final LinearLayoutCompat linearLayout;
    public final LinearLayoutCompat linearRecepients;
    /**
     * imageI5, pbLoading and progressBar are three ProgressBar fields filled from three separate
     * arguments. Nothing here requires them to be different views.
     */
    public final ProgressBar pbLoading;
    public final ProgressBar progressBar;
    public final AppCompatImageView topImg;
    public final AppCompatTextView txAmt;
    public final AppCompatTextView imgRemove;
    public final AppCompatTextView txtAvg;
    public final AppCompatTextView txtBrowse;
    public final AppCompatTextView txtDate;
    public final AppCompatTextView txtExt;
    public final AppCompatTextView txtInsurance;
    public final AppCompatTextView txtMaturity;
    public final AppCompatTextView txtRegistry;
    /**
     * The only MaskEditText among the fields, from the maskara import, so code that needs its
     * masking API must use this field.
     */
    public final MaskEditText txtTotalAmt;
    public final AppCompatTextView txtStatus;
    public final AppCompatTextView txtTax;
    public final AppCompatTextView txtTotalAmtError;
    public final AppCompatTextView imgBrowse;
    public final AppCompatTextView imgName;
    public final AppCompatTextView imgPaymentAmount;
    /**
     * txtFullName and txtSearch are the only auto-complete text views; the other text fields are
     * plain AppCompatTextViews.
     */
    public final AppCompatAutoCompleteTextView txtFullName;
    public final AppCompatAutoCompleteTextView txtSearch;
    public final AppCompatTextView imgPaymentAmount2;
    /**
     * Never assigned in this class; it is null unless a subclass or other code stores the view
     * model.
     */
    public OnboardingViewModel mViewModel;

    /**
     * Takes 35 widgets by position, most of them AppCompatTextView. Two swapped arguments of the
     * same type therefore still compile, so callers must follow the parameter order exactly.
     */
    public DetailsBinding(final BindingComponent bindingComponent, final View view, final AppCompatButton btnCancel, final AppCompatButton btnOk, final ConstraintLayout constraintLayout, final ProgressBar imageI5, final AppCompatTextView txtTotalAmtDesc, final AppCompatTextView txtTotalAmtInfo, final AppCompatTextView imgAdd, final AppCompatTextView txtTotalAmtInfo2, final AppCompatTextView txtTotalAmtLabel, final AppCompatTextView txtTotalAmtPlaceholder, final LinearLayoutCompat linearHeader, final LinearLayoutCompat linearLayout, final LinearLayoutCompat linearRecepients, final ProgressBar pbLoading, final ProgressBar progressBar, final AppCompatImageView topImg, final AppCompatTextView txAmt, final AppCompatTextView imgRemove, final AppCompatTextView txtAvg, final AppCompatTextView txtBrowse, final AppCompatTextView txtDate, final AppCompatTextView txtExt, final AppCompatTextView txtInsurance, final AppCompatTextView txtMaturity, final AppCompatTextView txtRegistry, final MaskEditText txtTotalAmt, final AppCompatTextView txtStatus, final AppCompatTextView txtTax, final AppCompatTextView txtTotalAmtError, final AppCompatTextView imgBrowse, final AppCompatTextView imgName, final AppCompatTextView imgPaymentAmount, final AppCompatAutoCompleteTextView txtFullName, final AppCompatAutoCompleteTextView txtSearch, final AppCompatTextView imgPaymentAmount2) {
        // The superclass constructor runs first. Every later line only stores a parameter, so
        // nothing in this body can throw on a missing or mistyped view.
        super(bindingComponent, view, 1);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.constraintLayout = constraintLayout;
        this.imageI5 = imageI5;
        this.txtTotalAmtDesc = txtTotalAmtDesc;
        this.txtTotalAmtInfo = txtTotalAmtInfo;
        this.imgAdd = imgAdd;
        this.txtTotalAmtInfo2 = txtTotalAmtInfo2;
        this.txtTotalAmtLabel = txtTotalAmtLabel;
        this.txtTotalAmtPlaceholder = txtTotalAmtPlaceholder;
        this.linearHeader = linearHeader;
        this.linearLayout = linearLayout;
        this.linearRecepients = linearRecepients;
        this.pbLoading = pbLoading;
        this.progressBar = progressBar;
        this.topImg = topImg;
        this.txAmt = txAmt;
        this.imgRemove = imgRemove;
        this.txtAvg = txtAvg;
        this.txtBrowse = txtBrowse;
        this.txtDate = txtDate;
        this.txtExt = txtExt;
        this.txtInsurance = txtInsurance;
        this.txtMaturity = txtMaturity;
        this.txtRegistry = txtRegistry;
        this.txtTotalAmt = txtTotalAmt;
        this.txtStatus = txtStatus;
        this.txtTax = txtTax;
        this.txtTotalAmtError = txtTotalAmtError;
        this.imgBrowse = imgBrowse;
        this.imgName = imgName;
        this.imgPaymentAmount = imgPaymentAmount;
        this.txtFullName = txtFullName;
        this.txtSearch = txtSearch;
        this.imgPaymentAmount2 = imgPaymentAmount2;
    }

    /**
     * The implementation decides whether to store the value in mViewModel.
     */
    public abstract void setViewModel(final OnboardingViewModel p0);
}
