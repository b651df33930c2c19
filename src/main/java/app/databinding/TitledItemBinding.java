package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.transfer.viewmodel2.PaymentViewModel;
import f1.d_2;
import f1.g_2;

/**
 * Base binding with three values set through abstract setters. enabled is a boxed Boolean, so null
 * is possible besides true and false.
 */
public abstract class TitledItemBinding extends g_2 {

    // variable

    public String title;
    public Boolean enabled;
    public PaymentViewModel item;

    // view

    public final AppCompatImageView iconView;
    // The dialog's name for iconView, the sheet's logo.
    public final AppCompatImageView imgLogo;
    // deleteButton and cancelButton are the impl's first and second button under the names
    // DeleteFavoriteDialog reads: the first posts refreshEvent (the delete), the second reloadEvent.
    public final AppCompatButton deleteButton;
    public final AppCompatButton cancelButton;

    // constructor

    public TitledItemBinding(Object component, View view, AppCompatImageView iconView,
            AppCompatButton deleteButton, AppCompatButton cancelButton) {
        super(component, view, 1);

        // view

        this.iconView = iconView;
        this.imgLogo = iconView;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }

    // variable

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setItem(PaymentViewModel item);
}
