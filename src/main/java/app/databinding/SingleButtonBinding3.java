/*
 * Abstract base binding holding one button, fixed at construction, with bindings and root handed
 * to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import f1.d_2;
import f1.g_2;

public abstract class SingleButtonBinding3 extends g_2 {

    public final AppCompatButton button;

    public SingleButtonBinding3(Object bindings, View root, AppCompatButton button) {
        super(bindings, root, 0);
        this.button = button;
    }
}
