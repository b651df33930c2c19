/*
 * Abstract base holding a Serializable model and a platform TextView given at construction;
 * subclasses cast both to the types they need.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import java.io.Serializable;

public abstract class PlatformTextBindingBase extends f1.g_2 {
    public Serializable model;
    
    public final TextView textView;
    
    public PlatformTextBindingBase(final f1.d_2 component, final View view, final TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
    
}
