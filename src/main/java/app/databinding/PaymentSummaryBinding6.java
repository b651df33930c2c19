/*
 * Holds the views of a payment summary layout, including a nested FrameBinding header, plus four
 * values a subclass binds: a PaymentSummary, a PayeeViewModel, a loading flag and an error
 * message. A subclass passes in all the views, which are stored as final fields. The four bound
 * values are public mutable fields with abstract setters, so how each change reaches the views is
 * decided in the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.ui.callbacks2.PayeeViewModel;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.PaymentSummary;

public abstract class PaymentSummaryBinding6 extends f1.g_2 {
    /**
     * A nested binding object rather than a View; its own fields give access to the header's
     * views.
     */
    public final FrameBinding header;

    public final FrameLayout container;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView feeText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView taxText;

    public final NestedScrollView scrollView;

    public final AppCompatTextView discountText;

    public final AppCompatTextView shippingText;

    public final AppCompatTextView balanceText;

    public final AppCompatTextView dueDateText;

    public final AppCompatTextView methodText;

    public final AppCompatTextView accountText;

    public final AppCompatTextView referenceText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView confirmText;

    public final AppCompatTextView cancelText;

    public final AppCompatTextView helpText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView sideText;

    public final AppCompatTextView bottomText;

    public final View dividerView;

    public final AppCompatTextView bottomNoteText;

    /**
     * None of the four bound values is assigned in this class, so each starts null until a setter
     * implementation or other code writes it.
     */
    public PaymentSummary paymentSummary;

    public PayeeViewModel infoModel;

    /**
     * Boxed Boolean with three states, true, false and null; unboxing it without a null check
     * throws NullPointerException.
     */
    public Boolean loading;

    public String errorMessage;

    /**
     * bottomNoteText comes before dividerView here although the fields are declared the other way
     * round. Most parameters are AppCompatTextView, so callers must follow this parameter list,
     * not the field order.
     */
    public PaymentSummaryBinding6(Object _bindingComponent, View _root,
            FrameBinding header, FrameLayout container, AppCompatImageView iconView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText,
            AppCompatTextView feeText, AppCompatTextView totalText, AppCompatTextView taxText,
            NestedScrollView scrollView, AppCompatTextView discountText, AppCompatTextView shippingText,
            AppCompatTextView balanceText, AppCompatTextView dueDateText, AppCompatTextView methodText,
            AppCompatTextView accountText, AppCompatTextView referenceText, AppCompatTextView noteText,
            AppCompatTextView statusText, AppCompatTextView confirmText, AppCompatTextView cancelText,
            AppCompatTextView helpText, AppCompatTextView footerText, AppCompatTextView sideText,
            AppCompatTextView bottomText, AppCompatTextView bottomNoteText, View dividerView) {
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.scrollView = scrollView;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.balanceText = balanceText;
        this.dueDateText = dueDateText;
        this.methodText = methodText;
        this.accountText = accountText;
        this.referenceText = referenceText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.helpText = helpText;
        this.footerText = footerText;
        this.sideText = sideText;
        this.bottomText = bottomText;
        this.dividerView = dividerView;
        this.bottomNoteText = bottomNoteText;
    }

    /**
     * Abstract, like the three setters below; this class defines no update logic of its own.
     */
    public abstract void setPaymentSummary(PaymentSummary paymentSummary);

    public abstract void setInfoModel(PayeeViewModel infoModel);

    /**
     * Takes a Boolean rather than a boolean, so null can be passed in.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setErrorMessage(String errorMessage);
}
