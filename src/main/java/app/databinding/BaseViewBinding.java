/*
 * Abstract subclass of g_2 that only forwards its three constructor arguments.
 */
package app.databinding;

import android.view.View;

import f1.g_2;

public abstract class BaseViewBinding extends g_2 {
    public BaseViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
