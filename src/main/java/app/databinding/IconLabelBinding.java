/*
 * Abstract binding that keeps an icon image and a text label, plus a PaymentViewModel field that
 * subclasses fill through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import f1.d_2;
import f1.g_2;
import app.transfer.viewmodel2.PaymentViewModel;

public abstract class IconLabelBinding extends g_2 {

    /**
     * Public and not final, and the constructor does not set it, so it is null until assigned.
     */
    public PaymentViewModel model;

    public final AppCompatImageView imgBankingService;

    public final AppCompatTextView label;

    public IconLabelBinding(d_2 component, View view, AppCompatImageView icon, AppCompatTextView label) {
        super(component, view, 1);
        this.imgBankingService = icon;
        this.label = label;
    }

    public abstract void setModel(PaymentViewModel paymentViewModel);
}
