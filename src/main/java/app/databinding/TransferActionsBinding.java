/*
 * Abstract set of view references for a layout of transfer action buttons, panels and texts, with
 * no model slot, so every field is final. Thirteen views come in as constructor arguments and
 * thirteen more are looked up by id under the root. The looked-up fields can be null when the
 * layout lacks the id, while the arguments are stored as passed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class TransferActionsBinding extends g_2 {
    public final AppCompatButton btnBackRecipient;
    public final AppCompatButton btnCancelRecipient;
    public final AppCompatButton btnConfirmRecipient;
    public final AppCompatButton btnDeleteRecipient;
    public final AppCompatButton btnEditRecipient;
    public final AppCompatButton btnNextRecipient;
    public final AppCompatButton btnSaveContinue;
    public final LinearLayoutCompat buttonGroup;
    public final ConstraintLayout constraintLayout;
    public final LinearLayoutCompat leftPanel;
    public final LinearLayoutCompat rightPanel;
    public final AppCompatTextView text6;
    public final AppCompatTextView text7;
    public final AppCompatTextView titleText;
    public final AppCompatButton nextButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton deleteButton;
    public final AppCompatButton confirmButton;
    public final AppCompatButton backButton;
    /**
     * editButton is typed AppCompatEditText, not a button, so a button under its id throws
     * ClassCastException during the lookup.
     */
    public final AppCompatEditText editButton;
    public final AppCompatButton saveButton;
    public final AppCompatTextView subtitleText;
    /**
     * The four ll fields are all typed AppCompatButton.
     */
    public final AppCompatButton llButtonFull;
    public final AppCompatButton llButtonNominate;
    public final AppCompatButton llButtonUpdate;
    public final AppCompatButton llButtonError;

    /**
     * Of the thirteen positional arguments, the first seven are AppCompatButton in a row, and the
     * compiler cannot catch two of them swapped.
     */
    public TransferActionsBinding(d_2 _bindingComponent, View _root,
                                     AppCompatButton btnBackRecipient, AppCompatButton btnCancelRecipient,
                                     AppCompatButton btnConfirmRecipient, AppCompatButton btnDeleteRecipient,
                                     AppCompatButton btnEditRecipient, AppCompatButton btnNextRecipient,
                                     AppCompatButton btnSaveContinue, LinearLayoutCompat buttonGroup,
                                     ConstraintLayout constraintLayout, LinearLayoutCompat leftPanel,
                                     LinearLayoutCompat rightPanel, AppCompatTextView text6,
                                     AppCompatTextView text7) {
        // Passes a count of 0 to the superclass, where the other abstract holders in this package
        // pass 1.
        super(_bindingComponent, _root, 0);
        this.btnBackRecipient = btnBackRecipient;
        this.btnCancelRecipient = btnCancelRecipient;
        this.btnConfirmRecipient = btnConfirmRecipient;
        this.btnDeleteRecipient = btnDeleteRecipient;
        this.btnEditRecipient = btnEditRecipient;
        this.btnNextRecipient = btnNextRecipient;
        this.btnSaveContinue = btnSaveContinue;
        this.buttonGroup = buttonGroup;
        this.constraintLayout = constraintLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.text6 = text6;
        this.text7 = text7;
        // Lookups search _root and its descendants; an absent id stores null in these fields,
        // unlike the constructor-supplied ones.
        this.titleText = _root.findViewById(R.id.titleText);
        this.nextButton = _root.findViewById(R.id.nextButton);
        this.cancelButton = _root.findViewById(R.id.cancelButton);
        this.deleteButton = _root.findViewById(R.id.deleteButton);
        this.confirmButton = _root.findViewById(R.id.confirmButton);
        this.backButton = _root.findViewById(R.id.backButton);
        this.editButton = _root.findViewById(R.id.editButton);
        this.saveButton = _root.findViewById(R.id.saveButton);
        this.subtitleText = _root.findViewById(R.id.subtitleText);
        this.llButtonFull = _root.findViewById(R.id.llButtonFull);
        this.llButtonNominate = _root.findViewById(R.id.llButtonNominate);
        this.llButtonUpdate = _root.findViewById(R.id.llButtonUpdate);
        this.llButtonError = _root.findViewById(R.id.llButtonError);
    }
}
