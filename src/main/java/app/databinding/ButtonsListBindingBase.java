/*
 * Abstract binding base that keeps direct references to the views of a two-button list layout: the
 * buttons, their ConstraintLayout container and a RecyclerView, all handed in by a subclass. It
 * declares no variables or setters of its own and passes 0 to the ViewBinding constructor
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponent;
import binding.ViewBinding;

public abstract class ButtonsListBindingBase extends ViewBinding {
    public final AppCompatButton firstButton;
    public final ConstraintLayout container;
    public final RecyclerView recycler;
    public final AppCompatButton secondButton;
    public ButtonsListBindingBase(BindingComponent component, View view, AppCompatButton appCompatButton, 
            AppCompatButton appCompatButton2, ConstraintLayout constraintLayout, 
            RecyclerView recyclerView) {
        super(component, view, 0);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.container = constraintLayout;
        this.recycler = recyclerView;
    }
}
