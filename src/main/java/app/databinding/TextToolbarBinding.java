package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import app.payments.PaymentsViewModel;

/** Base of ToggleLayoutBinding: holds the views it maps and its viewModel. */
public abstract class TextToolbarBinding extends f1.g_2 {
    public final AppCompatTextView secondOptionText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView firstOptionText;
    public final Toolbar toolbar;
    public final AppCompatTextView actionText;
    public PaymentsViewModel viewModel;

    protected TextToolbarBinding(Object bindingComponent, View root, AppCompatTextView secondOptionText, AppCompatTextView descriptionText, AppCompatTextView firstOptionText, Toolbar toolbar, AppCompatTextView actionText) {
        super(bindingComponent, root, 2);
        this.secondOptionText = secondOptionText;
        this.descriptionText = descriptionText;
        this.firstOptionText = firstOptionText;
        this.toolbar = toolbar;
        this.actionText = actionText;
    }

    public abstract void setViewModel(PaymentsViewModel viewModel);
}
