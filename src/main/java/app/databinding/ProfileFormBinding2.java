/*
 * Holds the views of a form layout and an InvestmentViewModel slot that subclasses fill through
 * setViewModel. Views given to the constructor are stored as passed, while eight more text views
 * are looked up by id under root when the object is built. txtAmount is not looked up; it refers
 * to the same object as inputField. The superclass receives 2 as its local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.card.MaterialCardView;

import app.images.InvestmentViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class ProfileFormBinding2 extends f1.g_2 {

    public final ImageView iconView;
    public final AppCompatImageView photoView;
    public final AppCompatButton actionButton;
    public final MaterialCardView cardView;
    public final FrameLayout containerLayout;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat detailsLayout;
    public final MaterialCardView summaryCard;
    public final NestedScrollView scrollView;
    public final AppCompatImageView closeIcon;
    /**
     * Also exposed as txtAmount; both fields refer to this one view.
     */
    public final AutoFormatEditText inputField;
    public final AppCompatTextView textLabel1;
    public final AppCompatTextView textLabel2;
    public final AppCompatTextView textLabel3;
    public final AppCompatTextView textLabel4;
    public final AppCompatTextView textLabel5;
    public final AppCompatTextView textLabel6;
    public final AppCompatTextView textLabel7;
    public final AppCompatTextView textLabel8;
    public final AppCompatTextView textLabel9;
    public final AppCompatTextView textLabel10;
    public final AppCompatTextView textLabel11;
    public final AppCompatTextView textLabel12;
    public final AppCompatTextView textLabel13;
    public final AppCompatTextView textLabel14;
    public final AppCompatTextView textLabel15;
    public final AppCompatTextView textLabel16;
    public final AppCompatTextView textLabel17;
    /**
     * This field, the six after it and txtAmountError are filled by findViewById in the
     * constructor rather than passed in.
     */
    public final AppCompatTextView textCurrency;
    public final AppCompatTextView textDetail1Label;
    public final AppCompatTextView textDetail1Value;
    public final AppCompatTextView textDetail2Value;
    public final AppCompatTextView textReference;
    public final AppCompatTextView textAllInflows;
    public final AppCompatTextView textAdditionalDeclaration;
    /**
     * Not looked up: the constructor assigns it inputField, so it is null only if inputField is.
     */
    public final AutoFormatEditText txtAmount;
    public final AppCompatTextView txtAmountError;

    public InvestmentViewModel viewModel;

    public ProfileFormBinding2(f1.d_2 bindingComponent, View root, ImageView iconView, AppCompatImageView photoView, AppCompatButton actionButton, MaterialCardView cardView, FrameLayout containerLayout, AppCompatTextView titleText, LinearLayoutCompat detailsLayout, MaterialCardView summaryCard, NestedScrollView scrollView, AppCompatImageView closeIcon, AutoFormatEditText inputField, AppCompatTextView textLabel1, AppCompatTextView textLabel2, AppCompatTextView textLabel3, AppCompatTextView textLabel4, AppCompatTextView textLabel5, AppCompatTextView textLabel6, AppCompatTextView textLabel7, AppCompatTextView textLabel8, AppCompatTextView textLabel9, AppCompatTextView textLabel10, AppCompatTextView textLabel11, AppCompatTextView textLabel12, AppCompatTextView textLabel13, AppCompatTextView textLabel14, AppCompatTextView textLabel15, AppCompatTextView textLabel16, AppCompatTextView textLabel17) {
        // Twenty-eight views come in as arguments and are stored in parameter order;
        // ItemCardBinding and TextRowsBinding pass 0 here where this class passes 2.
        super(bindingComponent, root, 2);
        this.iconView = iconView;
        this.photoView = photoView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.summaryCard = summaryCard;
        this.scrollView = scrollView;
        this.closeIcon = closeIcon;
        this.inputField = inputField;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.textLabel15 = textLabel15;
        this.textLabel16 = textLabel16;
        this.textLabel17 = textLabel17;
        // findViewById searches root and its descendants and returns null when no view has the id,
        // so these fields are null wherever the layout lacks that view.
        this.textCurrency = root.findViewById(R.id.textCurrency);
        this.textDetail1Label = root.findViewById(R.id.textDetail1Label);
        this.textDetail1Value = root.findViewById(R.id.textDetail1Value);
        this.textDetail2Value = root.findViewById(R.id.textDetail2Value);
        this.textReference = root.findViewById(R.id.textReference);
        this.textAllInflows = root.findViewById(R.id.textAllInflows);
        this.textAdditionalDeclaration = root.findViewById(R.id.textAdditionalDeclaration);
        // The amount RedemptionFragment2 watches as txtAmount is the one its Continue reads as inputField.
        this.txtAmount = inputField;
        // Like the seven lookups above, this runs once, so a view added under root later is not
        // picked up.
        this.txtAmountError = root.findViewById(R.id.txtAmountError);
    }

    /**
     * Subclasses implement this; the public viewModel field is not assigned anywhere in this
     * class.
     */
    public abstract void setViewModel(InvestmentViewModel viewModel);
}
