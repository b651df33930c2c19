/*
 * Abstract binding base that holds a panel's two buttons, a ConstraintLayout and a message text
 * view, all supplied by the subclass. It also holds three more views that the constructor finds by
 * id under root: messageView, btnContinue and buttonContainer.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvanix.android.R;

public abstract class DualButtonBinding extends f1.g_2 {
    public final ConstraintLayout cvButtonsRoot;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView tvTransferMessage;
    public final AppCompatTextView messageView;
    public final AppCompatButton btnContinue;
    public final AppCompatButton buttonContainer;

    public DualButtonBinding(f1.d_2 bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, ConstraintLayout cvButtonsRoot, AppCompatTextView tvTransferMessage) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cvButtonsRoot = cvButtonsRoot;
        this.tvTransferMessage = tvTransferMessage;
        // findViewById returns null when the inflated layout lacks the id, so any of these three
        // fields may be null.
        this.messageView = root.findViewById(R.id.messageView);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.buttonContainer = root.findViewById(R.id.buttonContainer);
    }
}
