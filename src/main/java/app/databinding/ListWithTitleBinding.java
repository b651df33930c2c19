/*
 * Abstract base for bindings over a list and a text view, both fixed at construction. A view-model
 * field is left mutable so that a subclass's setViewModel can assign it before rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.images.InvestmentViewModel;

public abstract class ListWithTitleBinding extends f1.g_2 {
   public final RecyclerView recyclerView;
   public final AppCompatTextView textView;
   public InvestmentViewModel viewModel;

   public ListWithTitleBinding(f1.d_2 bindingComponent, View view, RecyclerView recyclerView, AppCompatTextView textView) {
      super(bindingComponent, view, 1);
      this.recyclerView = recyclerView;
      this.textView = textView;
   }

   public abstract void setViewModel(InvestmentViewModel viewModel);
}
