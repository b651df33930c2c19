package app.databinding;

import android.view.View;

import binding.ViewBinding;
import dialogs.DialogViewModel;

/**
 * Subclasses implement setModel; model stays null until it is assigned.
 */
public abstract class SimpleBinding3 extends ViewBinding {
    public DialogViewModel model;

    public SimpleBinding3(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setModel(final DialogViewModel p0);
}
