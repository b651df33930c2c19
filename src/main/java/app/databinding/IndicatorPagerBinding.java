/*
 * Holds the views of an investment screen for subclasses that bind an InvestmentViewModel. Sixteen
 * views come in through the constructor and eighteen more are looked up by id under root. Two
 * fields, accountList and txtAmount, alias constructor arguments instead of doing a lookup. The
 * viewModel field stays null until a setViewModel implementation or another caller assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import app.images.InvestmentViewModel;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatEditText;

public
abstract
class IndicatorPagerBinding
extends
g_2
{

    public final
    ImageView
    icon;

    public final
    AppCompatButton
    button;

    public final
    FrameLayout
    container;

    public final
    AppCompatTextView
    title;

    public final
    LinearLayoutCompat
    content;

    public final
    NestedScrollView
    scrollView;

    public final
    IndefinitePagerIndicator
    pagerIndicator;

    /**
     * The same object as accountList, so adapter or scroll changes made through either field reach
     * one view.
     */
    public final
    LockableRecyclerList
    pagesList;


    public final
    AppCompatImageView
    closeIcon;

    /**
     * The same object as txtAmount, so text, watchers and errors set through either field act on
     * one view.
     */
    public final
    AutoFormatEditText
    amountInput;

    public final
    AppCompatTextView
    labelOne;

    public final
    AppCompatTextView
    labelTwo;

    public final
    AppCompatTextView
    labelThree;

    public final
    AppCompatTextView
    labelFour;

    public final
    AppCompatTextView
    labelFive;

    public final
    AppCompatTextView
    labelSix;
    public final AppCompatTextView amountContainer;
    public final AppCompatTextView amountErrorText;
    public final AppCompatButton continueButton;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat stickyLayout;
    public final NestedScrollView scrollToTopButton;
    public final RecyclerView accountsRecycler;
    public final AppCompatTextView txtCurrency;
    public final AppCompatTextView txtFundName;
    public final AppCompatTextView txtFundClassification;
    public final AppCompatTextView txtMinInvestment;
    public final AppCompatTextView txtRiskProfile;
    /**
     * Typed as RecyclerView yet holding the LockableRecyclerList from pagesList. This compiles
     * only because that class is assignable to RecyclerView.
     */
    public final RecyclerView accountList;
    public final AutoFormatEditText txtAmount;
    public final AppCompatButton btnNext;
    public final AppCompatButton btnCancel;
    public final AppCompatTextView amountLayout;
    public final AppCompatTextView txtAmountError;
    public final AppCompatTextView noteText;
    public final AppCompatTextView headerText;

    public
    InvestmentViewModel
    viewModel;

    public IndicatorPagerBinding(
            d_2 dataBindingComponent,
            View root,
            ImageView icon,
            AppCompatButton button,
            FrameLayout container,
            AppCompatTextView title,
            LinearLayoutCompat content,
            NestedScrollView scrollView,
            IndefinitePagerIndicator pagerIndicator,
            LockableRecyclerList pagesList,
            AppCompatImageView closeIcon,
            AutoFormatEditText amountInput,
            AppCompatTextView labelOne,
            AppCompatTextView labelTwo,
            AppCompatTextView labelThree,
            AppCompatTextView labelFour,
            AppCompatTextView labelFive,
            AppCompatTextView labelSix) {

        // The constructor only stores references. It creates no view and changes none.
        super(dataBindingComponent, root, 1);

        this.icon = icon;
        this.button = button;
        this.container = container;
        this.title = title;
        this.content = content;
        this.scrollView = scrollView;
        this.pagerIndicator = pagerIndicator;
        this.pagesList = pagesList;
        this.closeIcon = closeIcon;
        this.amountInput = amountInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        // Each lookup gives null if root has no view with that id, so these eighteen fields may be
        // null. A view found under the id but of another class than the field type throws
        // ClassCastException at the assignment.
        this.amountContainer = root.findViewById(R.id.amountContainer);
        this.amountErrorText = root.findViewById(R.id.amountErrorText);
        this.continueButton = root.findViewById(R.id.continueButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.stickyLayout = root.findViewById(R.id.stickyLayout);
        this.scrollToTopButton = root.findViewById(R.id.scrollToTopButton);
        this.accountsRecycler = root.findViewById(R.id.accountsRecycler);
        this.txtCurrency = root.findViewById(R.id.txtCurrency);
        this.txtFundName = root.findViewById(R.id.txtFundName);
        this.txtFundClassification = root.findViewById(R.id.txtFundClassification);
        this.txtMinInvestment = root.findViewById(R.id.txtMinInvestment);
        this.txtRiskProfile = root.findViewById(R.id.txtRiskProfile);
        // The source accounts the fragment pages through as accountList are the pager list (pagesList).
        this.accountList = pagesList;
        // The amount field the fragment watches as txtAmount is the one its watcher and Next read as amountInput.
        this.txtAmount = amountInput;
        // Looked up independently of button and the other constructor arguments. If the layout
        // reuses an id, two fields may hold the same view.
        this.btnNext = root.findViewById(R.id.btnNext);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.amountLayout = root.findViewById(R.id.amountLayout);
        this.txtAmountError = root.findViewById(R.id.txtAmountError);
        this.noteText = root.findViewById(R.id.noteText);
        this.headerText = root.findViewById(R.id.headerText);
    }

    /**
     * Implementations decide whether the value lands in viewModel. This class never writes that
     * field.
     */
    public abstract void setViewModel(InvestmentViewModel newValue);
}
