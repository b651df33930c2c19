package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvanix.android.R;

/**
 * Plain holder for an action item. The root view is not stored.
 */
public final class ItemActionsBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView nameTV;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    /**
     * menuItemTitle becomes titleView and menuItemDescription becomes subtitleView.
     */
    public ItemActionsBinding(ConstraintLayout root, AppCompatButton actionButton, AppCompatTextView menuItemTitle, AppCompatTextView menuItemDescription) {
        this.actionButton = actionButton;
        this.titleView = menuItemTitle;
        this.subtitleView = menuItemDescription;
        this.nameTV = actionButton.findViewById(R.id.nameTV);
        this.titleText = root.findViewById(R.id.titleText);
        this.messageText = root.findViewById(R.id.messageText);
    }
}
