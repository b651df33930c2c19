package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.PaymentsViewModel;

/**
 * Abstract. Subclasses supply the recycler view and implement setViewModel, and viewModel stays
 * null until assigned.
 */
public abstract class RecyclerListBinding3 extends f1.g_2 {

    public PaymentsViewModel viewModel;

    public final RecyclerView recyclerView;

    public RecyclerListBinding3(Object component, View view, RecyclerView recyclerView) {
        super(component, view, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PaymentsViewModel paymentsViewModel);
}
