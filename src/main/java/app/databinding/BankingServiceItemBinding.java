package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one banking_service_item row, looked up by BankingServiceAdapter. The root is also
 * the row's click area.
 */
public final class BankingServiceItemBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final ConstraintLayout rootView;
    public final ConstraintLayout clickArea;
    public final MaterialCardView card;

    public BankingServiceItemBinding(AppCompatImageView icon, AppCompatTextView title, ConstraintLayout rootView,
            ConstraintLayout clickArea, MaterialCardView card) {
        this.icon = icon;
        this.title = title;
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.card = card;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
