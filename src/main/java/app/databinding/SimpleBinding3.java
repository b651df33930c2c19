/*
 * Abstract binding base that stores a BraleFenViewModel from app.dialogs2, a different class from
 * the app.activation.ui one used elsewhere, in its model field. Subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import binding.ViewBinding;
import app.dialogs2.BraleFenViewModel;

public abstract class SimpleBinding3 extends ViewBinding {
    public BraleFenViewModel model;

    public SimpleBinding3(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setModel(final BraleFenViewModel p0);
}
