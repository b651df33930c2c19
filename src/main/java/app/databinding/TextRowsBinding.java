/*
 * Holds a ConstraintLayout and four text views passed in by a subclass, with 0 as the local field
 * count for f1.g_2 and no variable setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TextRowsBinding extends f1.g_2 {

    /**
     * Kept apart from the root View argument, which goes only to f1.g_2.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;

    public TextRowsBinding(f1.d_2 bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView footerText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
