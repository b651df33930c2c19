/*
 * Plain holder that keeps one button and three text views so callers can reach them without
 * lookups. The ConstraintLayout argument is accepted but not stored, and nothing is bound or
 * listened to here.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeLabelButtonHolder {
    public final AppCompatButton actionButton;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public ThreeLabelButtonHolder(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        
        
        this.actionButton = appCompatButton;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.tertiaryText = appCompatTextView3;
    }
}
