/*
 * Abstract binding that holds a pay button, a card with its icon, an included header binding,
 * thirteen text views and a divider, all fixed at construction. It also carries four mutable
 * inputs, a PaymentSummary, a PayBillsViewModel and two Boolean switches, each with an abstract
 * setter that a concrete subclass implements. The constructor only forwards component, view and 1
 * to BindingBase and stores the references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bindingcore.BindingBase;
import bindingcore.BindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.PaymentSummary;

import pay_bills.viewmodel.PayBillsViewModel;

public abstract class PaymentSummaryBinding extends BindingBase {

    public final AppCompatButton payButton;
    public final MaterialCardView summaryCard;
    public final AppCompatImageView cardIcon;
    /**
     * Binding object of an included layout, of type AppBarBinder, held here rather than a View.
     */
    public final AppBarBinder headerBinding;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;

    public final AppCompatTextView feeText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView dueText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView methodText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView statusText;

    public final View dividerView;

    public PaymentSummary paymentSummary;

    public PayBillsViewModel viewModel;

    /**
     * Boxed, so null is a possible value besides true and false; it changes through setShowDetails
     * or by direct assignment to this public field.
     */
    public Boolean showDetails;

    /**
     * Same boxed type and null case as showDetails, set through setShowFooter.
     */
    public Boolean showFooter;

    /**
     * Parameters are positional and thirteen share AppCompatTextView, so swapping two compiles but
     * stores a view in the wrong field.
     */
    public PaymentSummaryBinding(
            Object component,
            View view,
            AppCompatButton payButton,
            MaterialCardView summaryCard,
            AppCompatImageView cardIcon,
            AppBarBinder headerBinding,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView amountText,
            AppCompatTextView feeText,
            AppCompatTextView totalText,
            AppCompatTextView taxText,
            AppCompatTextView discountText,
            AppCompatTextView dueText,
            AppCompatTextView dateText,
            AppCompatTextView methodText,
            AppCompatTextView referenceText,
            AppCompatTextView noteText,
            AppCompatTextView statusText,
            View dividerView) {

        // Passes 1 where FlagsBindingBase passes its fieldCount parameter; ActionButtonsBinding3
        // passes 0 and ViewBindingBase 2.
        super(component, view, 1);

        this.payButton = payButton;
        this.summaryCard = summaryCard;
        this.cardIcon = cardIcon;
        this.headerBinding = headerBinding;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;

        this.feeText = feeText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.dueText = dueText;
        this.dateText = dateText;
        this.methodText = methodText;
        this.referenceText = referenceText;
        this.noteText = noteText;
        this.statusText = statusText;

        this.dividerView = dividerView;
    }

    public abstract void setViewModel(PayBillsViewModel viewModel);

    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setShowFooter(Boolean showFooter);

    public abstract void setPaymentSummary(PaymentSummary paymentSummary);
}
