/*
 * Abstract base holding a TextIconItem model, typed directly instead of as Serializable, and the
 * carbon TextView passed to its constructor.
 */
package app.databinding2;

import android.view.View;

import app.items.TextIconItem;

public abstract class CarbonTextOnlyBindingBase extends f1.g_2 {
    public TextIconItem model;
    
    public final carbon.widget.TextView textView;
    
    public CarbonTextOnlyBindingBase(final f1.d_2 component, final View view, final carbon.widget.TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
    
}
