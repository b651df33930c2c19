/*
 * Adds nothing to g_2: all three constructor arguments pass straight through.
 */
package app.databinding;

import android.view.View;

import f1.g_2;

public abstract class SimpleBinding extends g_2 {

    public SimpleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
