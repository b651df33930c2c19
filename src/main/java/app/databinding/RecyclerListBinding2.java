/*
 * Holds four views of a list layout, a title text, a recycler view, an edit field and an icon,
 * passed in by a subclass; it binds no model and only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends f1.g_2 {
    public final AppCompatTextView titleText;

    public final RecyclerView recyclerView;

    public final AppCompatEditText inputField;

    public final AppCompatImageView iconView;

    /**
     * The parameter order (icon, recycler, title, input) differs from the field order, so callers
     * must follow this list.
     */
    public RecyclerListBinding2(Object _bindingComponent, View _root,
            AppCompatImageView iconView, RecyclerView recyclerView, AppCompatTextView titleText,
            AppCompatEditText inputField) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.inputField = inputField;
    }
}
