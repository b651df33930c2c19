/*
 * Plain holder for one card item's views: a root and an inner content ConstraintLayout, an icon
 * and a title, each fixed at construction and, unlike the other bindings here, not tied to f1.g_2.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding2 {

    public final ConstraintLayout root;

    public final ConstraintLayout content;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public CardItemBinding2(ConstraintLayout root, ConstraintLayout content, AppCompatImageView icon, AppCompatTextView title) {
        this.root = root;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }
}
