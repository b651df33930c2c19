/*
 * Abstract search-screen binding that exposes an icon, an edit text, a label and a list as final
 * fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import f1.d_2;
import f1.g_2;

public abstract class SearchBinding3 extends g_2 {
    public final AppCompatImageView icon;
    public final AppCompatEditText input;
    public final AppCompatTextView label;
    public final RecyclerView list;

    /**
     * Arguments come in the order icon, list, label, input, which differs from the field order
     * above.
     */
    public SearchBinding3(d_2 bindingComponent, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText) {
        super(bindingComponent, view, 0);
        this.icon = appCompatImageView;
        this.list = recyclerView;
        this.label = appCompatTextView;
        this.input = appCompatEditText;
    }
}
