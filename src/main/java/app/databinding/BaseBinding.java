/*
 * Passes its three arguments to BindingBase unchanged and adds no views or state.
 */
package app.databinding;

import android.view.View;

import binding.BindingBase;

public abstract class BaseBinding extends BindingBase {

    public BaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
