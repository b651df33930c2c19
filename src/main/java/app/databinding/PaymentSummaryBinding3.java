/*
 * Base type for a payment summary screen's binding. It keeps references to the header binding,
 * three cards, a logo, a scroll container, a divider and about a dozen text views covering
 * amounts, status, reference, date, fee breakdown and actions. It also declares three bindable
 * variables: a loading flag, a PayBillsViewModel and a PaymentSummary. A concrete subclass
 * provides the setters and passes the views in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.PaymentSummary;

import f1.d_2;
import f1.g_2;
import pay_bills.viewmodel.PayBillsViewModel;

/**
 * loading, viewModel and paymentSummary are public fields that the abstract setters are expected
 * to fill.
 */
public abstract class PaymentSummaryBinding3 extends g_2 {

    // variable

    public Boolean loading;
    public PayBillsViewModel viewModel;
    public PaymentSummary paymentSummary;

    // view

    public final AppCompatTextView amountView;
    public final FrameBinding summaryHeader;
    public final FrameLayout firstCard;
    public final FrameLayout secondCard;
    public final FrameLayout thirdCard;
    public final AppCompatImageView logoView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView statusView;
    public final NestedScrollView contentScroll;
    public final AppCompatTextView referenceNumberView;
    public final AppCompatTextView dateView;
    public final View dividerView;
    public final AppCompatTextView fee;
    public final AppCompatTextView tax;
    public final AppCompatTextView total;
    public final AppCompatTextView discount;
    public final AppCompatTextView subtotal;
    public final AppCompatTextView shippingHandling;
    public final AppCompatTextView grandTotal;
    public final AppCompatTextView detailsButton;
    public final AppCompatTextView disclaimer;
    public final AppCompatTextView backToHome;

    // constructor

    public PaymentSummaryBinding3(Object component, View view, FrameBinding summaryHeader, FrameLayout firstCard, FrameLayout secondCard, FrameLayout thirdCard, AppCompatImageView logoView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView amountView, AppCompatTextView statusView, AppCompatTextView referenceNumberView, NestedScrollView contentScroll, AppCompatTextView dateView, AppCompatTextView fee, AppCompatTextView tax, AppCompatTextView discount, AppCompatTextView subtotal, AppCompatTextView shippingHandling, AppCompatTextView total, AppCompatTextView grandTotal, AppCompatTextView detailsButton, AppCompatTextView backToHome, AppCompatTextView disclaimer, View dividerView) {
        // The constructor's parameter order differs from the order the fields are declared in. For
        // example, amountView comes after subtitleView, total after shippingHandling, and
        // backToHome before disclaimer. A subclass must pass its views positionally in this
        // signature's order, or views of the same type will be silently swapped.
        super(component, view, 3);

        // view

        this.summaryHeader = summaryHeader;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.logoView = logoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.referenceNumberView = referenceNumberView;
        this.contentScroll = contentScroll;
        this.dateView = dateView;
        this.fee = fee;
        this.tax = tax;
        this.discount = discount;
        this.subtotal = subtotal;
        this.shippingHandling = shippingHandling;
        this.total = total;
        this.grandTotal = grandTotal;
        this.detailsButton = detailsButton;
        this.backToHome = backToHome;
        this.disclaimer = disclaimer;
        this.dividerView = dividerView;
    }

    // variable

    public abstract void setViewModel(PayBillsViewModel viewModel);

    public abstract void setPaymentSummary(PaymentSummary paymentSummary);

    public abstract void setLoading(Boolean loading);
}
