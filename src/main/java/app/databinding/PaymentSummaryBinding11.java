/*
 * Holds a summary layout's views and two bindable values, a CardlessWithdrawalViewModel and a
 * PaymentSummary, each with an abstract setter for subclasses to implement. The constructor only
 * stores the passed views; it does no lookups and changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.PaymentSummary;
import databinding.BindingComponent;
import databinding.ViewBinding;
import app.cardless.withdrawal.CardlessWithdrawalViewModel;

public abstract class PaymentSummaryBinding11 extends ViewBinding {
    /**
     * Both variables are public and not final, and this class neither reads nor writes them.
     */
    public CardlessWithdrawalViewModel details;
    public PaymentSummary paymentSummary;
    public final FrameLayout contentFrame;
    public final FrameLayout headerFrame;
    public final MaterialCardView summaryCard;
    public final FrameLayout footerFrame;
    public final AppCompatTextView amountText;
    public final NestedScrollView scrollView;
    public final AppCompatTextView totalText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView recipientText;
    public final AppCompatTextView accountText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView statusText;

    /**
     * Arguments map by position, not by field order. The first text view becomes amountText and
     * the one after the NestedScrollView becomes totalText; after that come date, fee, reference,
     * recipient, account, description and status, in that order.
     */
    public PaymentSummaryBinding11(BindingComponent bindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, MaterialCardView materialCardView, FrameLayout frameLayout3, AppCompatTextView appCompatTextView, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(bindingComponent, view, 3);
        this.contentFrame = frameLayout;
        this.headerFrame = frameLayout2;
        this.summaryCard = materialCardView;
        this.footerFrame = frameLayout3;
        this.scrollView = nestedScrollView;
        this.totalText = appCompatTextView2;
        this.amountText = appCompatTextView;
        this.dateText = appCompatTextView3;
        this.feeText = appCompatTextView4;
        this.referenceText = appCompatTextView5;
        this.recipientText = appCompatTextView6;
        this.accountText = appCompatTextView7;
        this.descriptionText = appCompatTextView8;
        this.statusText = appCompatTextView9;
    }

    /**
     * Left to subclasses; nothing here reads the value passed.
     */
    public abstract void setDetails(CardlessWithdrawalViewModel cardlessWithdrawalViewModel);

    public abstract void setPaymentSummary(PaymentSummary paymentSummary);
}
