/*
 * Abstract binding for a payment summary card. It keeps a button, a card, a nested AppBarBinder
 * and four text views in final fields. It also holds three variables that subclasses fill through
 * the abstract setters: the PaymentSummary, a CardlessWithdrawalViewModel named plan, and a
 * Boolean named enabled.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.cardless.withdrawal.CardlessWithdrawalViewModel;
import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.PaymentSummary;
import f1.d_2;
import f1.g_2;

public abstract class PaymentSummaryBinding9 extends g_2 {
    public final AppCompatButton button;
    public final MaterialCardView card;
    /**
     * Holds an AppBarBinder rather than a View, so the nested views are reached through that
     * object's own fields.
     */
    public final AppBarBinder cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public PaymentSummary paymentSummary;
    public CardlessWithdrawalViewModel plan;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean enabled;

    public PaymentSummaryBinding9(d_2 bindingComponent, View root, AppCompatButton button, MaterialCardView card, AppBarBinder cardView, AppCompatTextView titleText, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText) {
        super(bindingComponent, root, 1);
        this.button = button;
        this.card = card;
        this.cardView = cardView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setPaymentSummary(PaymentSummary summary);

    public abstract void setPlan(CardlessWithdrawalViewModel viewModel);
}
