/*
 * Holds three toolbar views as final fields. The root layout is accepted by the constructor but
 * not stored.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding2 {
    public final AppCompatImageButton closeButton;
    public final AppCompatButton submitButton;
    public final AppCompatTextView headerText;
    /**
     * Fields are assigned as passed, with no null checks.
     */
    public ToolbarBinding2(ConstraintLayout rootLayout, AppCompatImageButton closeButton, AppCompatButton submitButton, AppCompatTextView headerText) {
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.headerText = headerText;
    }
}
