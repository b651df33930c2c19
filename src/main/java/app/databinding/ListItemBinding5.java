/*
 * Holds one RecyclerView reference, fixed at construction, and a mutable PaymentsViewModel item
 * field that the abstract setItem leaves for subclasses to set.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.PaymentsViewModel;

public abstract class ListItemBinding5 extends f1.g_2 {
    public PaymentsViewModel item;
    public final RecyclerView recyclerView;

    public ListItemBinding5(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(PaymentsViewModel paymentsViewModel);
}
