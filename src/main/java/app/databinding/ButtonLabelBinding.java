/*
 * Abstract holder for one button and one label, plus a SessionViewModel field named report that
 * concrete subclasses fill through the abstract setReport.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui3.SessionViewModel;
import f1.d_2;
import f1.g_2;

public abstract class ButtonLabelBinding extends g_2 {
    public final AppCompatButton button;
    public final AppCompatTextView label;
    public SessionViewModel report;

    public ButtonLabelBinding(d_2 bindingComponent, View root, AppCompatButton button, AppCompatTextView label) {
        // Passes 0 as the third base argument, where ButtonBarBinding4 passes 1.
        super(bindingComponent, root, 0);
        this.button = button;
        this.label = label;
    }

    public abstract void setReport(SessionViewModel report);
}
