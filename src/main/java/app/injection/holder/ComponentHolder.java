package app.injection.holder;

import com.garvanix.android.models.custom.QRPaymentData;

/**
 * Holds one SavedPaymentsFragment, fixed at construction and never reassigned.
 */
public final class ComponentHolder {
    public final SavedPaymentsFragment component;

    public ComponentHolder(SavedPaymentsFragment component) {
        this.component = component;
    }

    /** A tapped saved payment goes to the fragment's onPaymentSelected. */
    public final void acceptSelectedLoan(QRPaymentData payment) {
        component.getOnPaymentSelected().invoke(payment);
    }

}
