/*
 * Holds references to the views of a form layout, plus a slot for an EnrollmentViewModel that
 * subclasses receive through setViewModel. Twenty views arrive as constructor arguments and are
 * assigned by position. Twenty more are looked up by id on the root view in the same constructor.
 * Every field except viewModel is final, so the set of views is fixed once construction finishes,
 * while the view model can be replaced later.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import databinding.BindingComponent;
import databinding.ViewBinding;
import app.belmenia.EnrollmentViewModel;
import com.garvanix.android.R;

public abstract class CardFormBinding extends ViewBinding {
    /**
     * Not final and not read in this class; subclasses receive it through setViewModel.
     */
    public EnrollmentViewModel viewModel;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatButton actionButton;
    public final MaterialCardView cardContainer;
    public final AppCompatImageView cardIcon;
    public final AppCompatImageView brandIcon;
    public final LinearLayoutCompat topRow;
    public final ConstraintLayout formLayout;
    public final LinearLayoutCompat bottomRow;
    public final ConstraintLayout footerLayout;
    public final FrameLayout frameContainer;
    public final AppCompatImageView helpIcon;
    public final AppCompatTextView headerText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatEditText numberInput;
    public final TextView expiryError;
    public final AppCompatEditText expiryInput;
    public final TextView statusText;
    public final AppCompatTextView footerText;
    public final AppCompatImageView dollarProductIcon;
    public final AppCompatImageView pesoProductIcon;
    public final AppCompatTextView disclaimerText;
    public final AppCompatTextView referenceId;
    public final AppCompatTextView footnoteText;
    public final AppCompatButton submitButton;
    public final LinearLayoutCompat llPesoAccountSelected;
    public final LinearLayoutCompat llDollarAccountSelected;
    public final AppCompatEditText pesoAccountInput;
    public final AppCompatEditText dollarAccountInput;
    public final LinearLayoutCompat pesoAccountContainer;
    public final LinearLayoutCompat pesoAccountDetails;
    public final AppCompatTextView pesoAccountLabel;
    public final AppCompatImageView pesoAccountImage;
    public final LinearLayoutCompat dollarAccountContainer;
    public final LinearLayoutCompat dollarAccountDetails;
    public final AppCompatTextView dollarAccountLabel;
    public final AppCompatImageView dollarAccountImage;
    public final AppCompatTextView hintText;
    public final AppCompatTextView subtitleText;

    /**
     * Each argument goes to one field by position. The first two image views become closeIcon and
     * infoIcon, and the third and fourth become cardIcon and brandIcon.
     */
    public CardFormBinding(BindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatButton appCompatButton, MaterialCardView materialCardView, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat2, ConstraintLayout constraintLayout2, FrameLayout frameLayout, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatEditText appCompatEditText, TextView textView, AppCompatEditText appCompatEditText2, TextView textView2, AppCompatTextView appCompatTextView4) {
        // The field assignments run only after the base constructor returns, so the base class
        // cannot see any of these views while it is being built.
        super(bindingComponent, view, 1);
        this.closeIcon = appCompatImageView;
        this.infoIcon = appCompatImageView2;
        this.actionButton = appCompatButton;
        // brandIcon is assigned before cardIcon, which has no effect because each field takes its
        // own parameter.
        this.brandIcon = appCompatImageView4;
        this.cardIcon = appCompatImageView3;
        this.cardContainer = materialCardView;
        this.topRow = linearLayoutCompat;
        this.formLayout = constraintLayout;
        this.bottomRow = linearLayoutCompat2;
        this.footerLayout = constraintLayout2;
        this.frameContainer = frameLayout;
        this.helpIcon = appCompatImageView5;
        this.headerText = appCompatTextView;
        this.titleText = appCompatTextView2;
        this.descriptionText = appCompatTextView3;
        this.numberInput = appCompatEditText;
        // expiryError and statusText are plain TextView arguments, unlike the AppCompat text
        // fields, so callers get only the TextView API through them.
        this.expiryError = textView;
        this.expiryInput = appCompatEditText2;
        this.statusText = textView2;
        this.footerText = appCompatTextView4;
        // The twenty lookups below search the root view and its descendants, and a field stays
        // null when no view carries that id, so callers must check before use. Each result is
        // converted to the field's type, so a view of another class with that id throws
        // ClassCastException during construction.
        this.dollarProductIcon = view.findViewById(R.id.dollarProductIcon);
        this.pesoProductIcon = view.findViewById(R.id.pesoProductIcon);
        this.disclaimerText = view.findViewById(R.id.disclaimerText);
        this.referenceId = view.findViewById(R.id.referenceId);
        this.footnoteText = view.findViewById(R.id.footnoteText);
        this.submitButton = view.findViewById(R.id.submitButton);
        // The peso and dollar views come in matching pairs, each side looked up by its own id, so
        // one side can be found while the other is null.
        this.llPesoAccountSelected = view.findViewById(R.id.llPesoAccountSelected);
        this.llDollarAccountSelected = view.findViewById(R.id.llDollarAccountSelected);
        this.pesoAccountInput = view.findViewById(R.id.pesoAccountInput);
        this.dollarAccountInput = view.findViewById(R.id.dollarAccountInput);
        this.pesoAccountContainer = view.findViewById(R.id.pesoAccountContainer);
        this.pesoAccountDetails = view.findViewById(R.id.pesoAccountDetails);
        this.pesoAccountLabel = view.findViewById(R.id.pesoAccountLabel);
        this.pesoAccountImage = view.findViewById(R.id.pesoAccountImage);
        this.dollarAccountContainer = view.findViewById(R.id.dollarAccountContainer);
        this.dollarAccountDetails = view.findViewById(R.id.dollarAccountDetails);
        this.dollarAccountLabel = view.findViewById(R.id.dollarAccountLabel);
        this.dollarAccountImage = view.findViewById(R.id.dollarAccountImage);
        this.hintText = view.findViewById(R.id.hintText);
        this.subtitleText = view.findViewById(R.id.subtitleText);
    }

    /**
     * Implementations receive the EnrollmentViewModel here; the base class itself does nothing
     * with it.
     */
    public abstract void setViewModel(EnrollmentViewModel viewModel);
}
