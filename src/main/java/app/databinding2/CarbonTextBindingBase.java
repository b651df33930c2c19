/*
 * Abstract base holding the model, typed only as Serializable so each subclass casts it to its own
 * item type, and the carbon TextView passed to the constructor.
 */
package app.databinding2;

import android.view.View;

import java.io.Serializable;

public abstract class CarbonTextBindingBase extends f1.g_2 {
    public Serializable model;
    
    public final carbon.widget.TextView textView;
    
    public CarbonTextBindingBase(final f1.d_2 component, final View view, final carbon.widget.TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
    
}
