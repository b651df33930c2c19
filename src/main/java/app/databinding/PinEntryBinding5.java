/*
 * Abstract binding base that only holds references to sixteen views of a screen with a PinView,
 * handed in by a subclass constructor. It has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

public abstract class PinEntryBinding5 extends f1.g_2 {
    public static final int DEFAULT_MODE = 0;

    public final AppCompatTextView firstCaption;
    public final AppCompatButton firstButton;
    public final AppCompatTextView firstLabel;
    public final ProgressBar firstProgressBar;
    public final AppCompatTextView firstValueLabel;
    public final FrameLayout frameContainer;
    public final PinView pinView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView secondCaption;
    public final AppCompatButton secondButton;
    public final AppCompatTextView secondLabel;
    public final ProgressBar secondProgressBar;
    public final AppCompatTextView secondValueLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView thirdValueLabel;
    public final AppCompatTextView fourthValueLabel;

    /**
     * Parameter order differs from field order: rootLayout comes first, and the caption views come
     * after the progress bars. Callers must pass views by position exactly as listed here.
     */
    public PinEntryBinding5(f1.d_2 bindingComponent, View root, ConstraintLayout rootLayout, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, FrameLayout frameContainer, ProgressBar firstProgressBar, ProgressBar secondProgressBar, AppCompatTextView firstCaption, AppCompatTextView secondCaption, PinView pinView, AppCompatTextView firstValueLabel, AppCompatTextView secondValueLabel, AppCompatTextView thirdValueLabel, AppCompatTextView fourthValueLabel) {
        super(bindingComponent, root, 0);
        // Each field is final and set once here, so the references cannot change after
        // construction.
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.frameContainer = frameContainer;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.firstCaption = firstCaption;
        this.secondCaption = secondCaption;
        this.pinView = pinView;
        this.firstValueLabel = firstValueLabel;
        this.secondValueLabel = secondValueLabel;
        this.thirdValueLabel = thirdValueLabel;
        this.fourthValueLabel = fourthValueLabel;
    }
}
