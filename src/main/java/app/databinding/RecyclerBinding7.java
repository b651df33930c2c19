/*
 * Holds a button, a title and a RecyclerView, plus an MpsViewModel slot set through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import databinding.ViewBinding;
import app.mps.actions.MpsViewModel;

public abstract class RecyclerBinding7 extends ViewBinding {
    public MpsViewModel viewModel;
    public final AppCompatButton actionButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    /**
     * Here the view comes first and the BindingComponent last, but both go to the base constructor
     * in its usual order. The text view precedes the RecyclerView among the arguments.
     */
    public RecyclerBinding7(View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, RecyclerView recyclerView, BindingComponent bindingComponent) {
        super(bindingComponent, view, 1);
        this.actionButton = appCompatButton;
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
    }

    public abstract void setViewModel(MpsViewModel mpsViewModel);
}
