/*
 * Abstract binding that stores the two text views it is given, amount and title, passes 0 as the
 * third argument to the f1.g_2 constructor, and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextPairBinding extends f1.g_2 {

    // views
    @NonNull
    public final AppCompatTextView amountTextView;
    @NonNull
    public final AppCompatTextView titleTextView;

    public TextPairBinding(f1.d_2 bindingComponent, View root, AppCompatTextView amountTextView,
            AppCompatTextView titleTextView) {
        super(bindingComponent, root, 0);
        this.amountTextView = amountTextView;
        this.titleTextView = titleTextView;
    }
}
