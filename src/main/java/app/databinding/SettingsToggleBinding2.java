/*
 * Holds the views of a settings screen with two switches, two icons, two ConstraintLayout sections
 * and a label, for a FileUploadViewModel. All seven views come through the constructor in order.
 * The model is set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.FileUploadViewModel;

public abstract class SettingsToggleBinding2 extends f1.g_2 {
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView labelText;
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public FileUploadViewModel viewModel;

    /**
     * Pairs of the same type sit next to each other: icons, sections and switches. Swapping a pair
     * compiles but exchanges the first and second fields.
     */
    public SettingsToggleBinding2(Object bindingComponent, View view, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatTextView textView, ConstraintLayout constraintLayout,
                                     ConstraintLayout constraintLayout2, SwitchCompat switchCompat, SwitchCompat switchCompat2) {
        super(bindingComponent, view, 2);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.labelText = textView;
        this.firstSection = constraintLayout;
        this.secondSection = constraintLayout2;
        this.firstSwitch = switchCompat;
        this.secondSwitch = switchCompat2;
    }

    public abstract void setViewModel(FileUploadViewModel fileUploadViewModel);
}
