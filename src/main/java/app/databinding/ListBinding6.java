/*
 * Holds the single RecyclerView of a payments list screen and leaves setting its PaymentsViewModel
 * to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.PaymentsViewModel;

public abstract class ListBinding6 extends f1.g_2 {
    public final RecyclerView recyclerView;
    public PaymentsViewModel viewModel;

    public ListBinding6(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PaymentsViewModel paymentsViewModel);
}
