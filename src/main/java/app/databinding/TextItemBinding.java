/*
 * Abstract base binding for one label text; the label is fixed at construction, while model is a
 * public field whose setModel is left to each subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui3.SessionViewModel;
import f1.d_2;
import f1.g_2;

public abstract class TextItemBinding extends g_2 {

    public SessionViewModel model;

    public final AppCompatTextView label;

    public TextItemBinding(Object bindings, View root, AppCompatTextView label) {
        super(bindings, root, 0);
        this.label = label;
    }

    public abstract void setModel(SessionViewModel model);
}
