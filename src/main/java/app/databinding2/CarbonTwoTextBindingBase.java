/*
 * Abstract base holding a SubtitledIconItem model and two carbon TextViews given at construction;
 * subclasses choose which layout view is first and which is second.
 */
package app.databinding2;

import android.view.View;

import app.items.SubtitledIconItem;

public abstract class CarbonTwoTextBindingBase extends f1.g_2 {
    public SubtitledIconItem model;
    
    public final carbon.widget.TextView firstTextView;
    public final carbon.widget.TextView secondTextView;
    
    public CarbonTwoTextBindingBase(final f1.d_2 component, final View view, final carbon.widget.TextView firstTextView, final carbon.widget.TextView secondTextView) {
        super(component, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    
}
