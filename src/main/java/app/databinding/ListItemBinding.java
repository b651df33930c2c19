/*
 * Abstract binding holding a RecyclerView and an icon image view, fixed at construction, with an
 * EnrollmentViewModel item that subclasses receive through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import f1.d_2;
import f1.g_2;
import app.belmenia.EnrollmentViewModel;

public abstract class ListItemBinding extends g_2 {

    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public EnrollmentViewModel item;

    /**
     * The RecyclerView comes before the icon in the argument list.
     */
    public ListItemBinding(d_2 bindingComponent, View view, RecyclerView recyclerView, AppCompatImageView iconView) {
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
    }

    public abstract void setItem(EnrollmentViewModel viewModel);
}
