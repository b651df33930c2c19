/*
 * Abstract base holding a model typed as Serializable, which subclasses cast to their item type,
 * and the carbon TextView given at construction.
 */
package app.databinding2;

import android.view.View;

import java.io.Serializable;

public abstract class CarbonTextFieldBindingBase extends f1.g_2 {
    public Serializable model;
    
    public final carbon.widget.TextView textView;
    
    public CarbonTextFieldBindingBase(final f1.d_2 component, final View view, final carbon.widget.TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
    
}
