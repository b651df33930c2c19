/*
 * Abstract base holding the views of a screen tied to a BankingViewModel. Five views come in
 * through the constructor, while fabFavourites is found by id on the given view. It passes 1 to
 * BindingBase and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.banking2.BankingViewModel;

import binding.BindingBase;
import binding.BindingComponent;

import carbon.widget.FrameLayout;
import com.garvanix.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RecyclerScreenBinding extends BindingBase {
    
    public BankingViewModel viewModel;
    public final RecyclerView recyclerView;
    public final AppCompatImageView imageView;
    public final FrameLayout container;
    public final AppCompatTextView titleView;
    public final NestedScrollView scrollView;
    public final FloatingActionButton fabFavourites;
    
    public RecyclerScreenBinding(BindingComponent bindingComponent, View view, RecyclerView recyclerView, AppCompatImageView imageView, FrameLayout container, AppCompatTextView titleView, NestedScrollView scrollView) {
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.scrollView = scrollView;
        // findViewById searches this view and its descendants and returns null when no view has
        // that id, so fabFavourites can be null.
        this.fabFavourites = view.findViewById(R.id.fabFavourites);
    }
    
    public abstract void setViewModel(BankingViewModel viewModel);
    
}
