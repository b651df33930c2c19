/*
 * Abstract binding that holds eleven views of a payment summary layout as final fields. It also
 * holds two mutable bound values, a PaymentSummary and an InvestmentViewModel, which subclasses
 * set through the two abstract setters. The constructor stores each view under the field of the
 * same name and passes 1 to g_2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.models.PaymentSummary;

import f1.d_2;
import f1.g_2;

import app.images.InvestmentViewModel;

public abstract class PaymentSummaryBinding7 extends g_2 {
    public final AppCompatButton button;
    public final AppCompatTextView date;
    public final AppCompatTextView detail1;
    public final AppCompatTextView txtAccountName;
    public final AppCompatTextView txtAccountNumber;
    public final AppCompatImageView image;
    public final FrameLayout layout;
    public PaymentSummary paymentSummary;
    public final AppCompatTextView amount;
    public final AppCompatTextView status;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public InvestmentViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * this order: button, layout, image, title, subtitle, amount, date, status, detail1,
     * txtAccountName, txtAccountNumber.
     */
    public PaymentSummaryBinding7(d_2 bindingComponent, View view, AppCompatButton button, FrameLayout layout, AppCompatImageView image, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView amount, AppCompatTextView date, AppCompatTextView status, AppCompatTextView detail1, AppCompatTextView txtAccountName, AppCompatTextView txtAccountNumber) {
        super(bindingComponent, view, 1);
        this.button = button;
        this.layout = layout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.date = date;
        this.status = status;
        this.detail1 = detail1;
        this.txtAccountName = txtAccountName;
        this.txtAccountNumber = txtAccountNumber;
    }

    public abstract void setPaymentSummary(PaymentSummary paymentSummary);

    public abstract void setViewModel(InvestmentViewModel viewModel);
}
