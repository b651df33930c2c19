/*
 * Abstract binding base that passes its arguments, including fieldCount, straight to BindingBase
 * and exposes a defaultFlags constant of 0.
 */
package app.databinding;

import android.view.View;

import bindingcore.BindingBase;

public abstract class FlagsBindingBase extends BindingBase {

    public static final int defaultFlags;

    public FlagsBindingBase(Object component, View view, int fieldCount) {
        super(component, view, fieldCount);
    }

    static {
        defaultFlags = 0;
    }
}
