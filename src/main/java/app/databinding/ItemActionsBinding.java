/*
 * Holds the views of one inflated layout, all found by id under the root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvanix.android.R;

/**
 * Plain holder for an action item and its root view.
 */
public final class ItemActionsBinding {
    private final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView nameTV;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    /**
     * Four views come in as arguments, with menuItemTitle stored as titleView and
     * menuItemDescription as subtitleView. The other three are searched for under root and are
     * null if the layout lacks them.
     */
    public ItemActionsBinding(ConstraintLayout root, AppCompatButton actionButton, AppCompatTextView menuItemTitle, AppCompatTextView menuItemDescription) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleView = menuItemTitle;
        this.subtitleView = menuItemDescription;
        this.nameTV = root.findViewById(R.id.nameTV);
        this.titleText = root.findViewById(R.id.titleText);
        this.messageText = root.findViewById(R.id.messageText);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the onboarding-complete screen and binds its views. */
    public static ItemActionsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot()
        // to a view tree itself.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_on_boarding_complete, null, false);
        return new ItemActionsBinding(root, root.findViewById(R.id.actionButton),
                root.findViewById(R.id.menuItemTitle), root.findViewById(R.id.menuItemDescription));
    }
}
