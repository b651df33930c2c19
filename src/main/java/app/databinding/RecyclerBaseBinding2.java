package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.PaymentsViewModel;

/**
 * Base for a layout holding one RecyclerView bound to a PaymentsViewModel. Subclasses implement
 * setViewModel.
 */
public abstract class RecyclerBaseBinding2 extends f1.g_2 {
    public final RecyclerView recyclerView;

    public PaymentsViewModel viewModel;

    public abstract void setViewModel(PaymentsViewModel viewModel);

    public RecyclerBaseBinding2(f1.d_2 container, View root, RecyclerView recyclerView) {
        super(container, root, 2);
        this.recyclerView = recyclerView;
    }
}
