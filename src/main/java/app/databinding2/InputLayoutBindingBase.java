/*
 * Abstract base holding a HintedIconLabelItem model and the carbon EditText given at construction,
 * which subclasses fill with the item's text.
 */
package app.databinding2;

import android.view.View;

import app.items.HintedIconLabelItem;

public abstract class InputLayoutBindingBase extends f1.g_2 {
    public HintedIconLabelItem model;
    
    public final carbon.widget.EditText editText;
    
    public InputLayoutBindingBase(final f1.d_2 component, final View view, final carbon.widget.EditText editText) {
        super(component, view, 0);
        this.editText = editText;
    }
    
}
