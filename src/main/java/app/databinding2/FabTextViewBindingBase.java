/*
 * Abstract base storing a MenuItemData model, a floating action button and a carbon TextView, with
 * the two views fixed at construction.
 */
package app.databinding2;

import android.view.View;

import app.items.MenuItemData;

public abstract class FabTextViewBindingBase extends f1.g_2 {
    public MenuItemData model;
    
    public final carbon.widget.FloatingActionButton fab;
    public final carbon.widget.TextView textView;
    
    public FabTextViewBindingBase(final f1.d_2 component, final View view, final carbon.widget.FloatingActionButton fab, final carbon.widget.TextView textView) {
        super(component, view, 0);
        this.fab = fab;
        this.textView = textView;
    }
    
}
