/*
 * Plain holder that keeps direct references to two buttons so callers can reach them without
 * lookups. The ConstraintLayout argument is accepted but not stored.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonPairHolder {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public ButtonPairHolder(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        
        
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
    }
}
