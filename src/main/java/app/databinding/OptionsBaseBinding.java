/*
 * Holds an options layout with two buttons, an icon, a button row and a label, plus a
 * GlobalMessageData listener and a SessionViewModel that are left to the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import f1.d_2;
import f1.g_2;
import app.di.component.GlobalMessageDialog;
import app.ui3.SessionViewModel;

public abstract class OptionsBaseBinding extends g_2 {
    public final LinearLayoutCompat llEvreZa;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat btnContainer;
    public final AppCompatTextView labelText;
    /**
     * Neither listener nor viewModel is assigned here; both start null.
     */
    public GlobalMessageDialog.GlobalMessageData listener;
    public SessionViewModel viewModel;

    /**
     * The parameter names differ from the fields: optionsContainer is stored in llEvreZa and
     * buttonRow in btnContainer.
     */
    public OptionsBaseBinding(d_2 bindingComponent, View root, LinearLayoutCompat optionsContainer, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView iconImage, LinearLayoutCompat buttonRow, AppCompatTextView labelText) {
        super(bindingComponent, root, 1);
        this.llEvreZa = optionsContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.btnContainer = buttonRow;
        this.labelText = labelText;
    }

    public abstract void setListener(GlobalMessageDialog.GlobalMessageData listener);

    public abstract void setViewModel(SessionViewModel viewModel);
}
