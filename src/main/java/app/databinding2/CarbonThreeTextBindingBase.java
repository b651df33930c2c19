/*
 * Abstract base holding a SubtitledIconTextItem model and three carbon TextViews, stored in the
 * order the constructor receives them.
 */
package app.databinding2;

import android.view.View;

import app.items.SubtitledIconTextItem;

public abstract class CarbonThreeTextBindingBase extends f1.g_2 {
    public SubtitledIconTextItem model;
    
    public final carbon.widget.TextView firstTextView;
    public final carbon.widget.TextView secondTextView;
    public final carbon.widget.TextView thirdTextView;
    
    /**
     * Subclasses decide which layout view becomes first, second and third; the base only stores
     * them and does not check them for null.
     */
    public CarbonThreeTextBindingBase(final f1.d_2 component, final View view, final carbon.widget.TextView firstTextView, final carbon.widget.TextView secondTextView, final carbon.widget.TextView thirdTextView) {
        super(component, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
    
}
