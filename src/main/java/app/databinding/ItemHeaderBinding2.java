/*
 * Plain holder for a header row: a ConstraintLayout root and its action, subtitle and title text
 * views, all passed in and kept in final fields, with no id lookup, observing or view model.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderBinding2 {
    public final ConstraintLayout root;
    public final AppCompatTextView actionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ItemHeaderBinding2(ConstraintLayout root, AppCompatTextView actionText, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        this.root = root;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
