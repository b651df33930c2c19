/*
 * Adds a SessionViewModel slot and an abstract setter to the base binding, passing the constructor
 * arguments through unchanged.
 */
package app.databinding;

import android.view.View;

import databinding.ViewBinding;
import app.ui3.SessionViewModel;

public abstract class ValueBinding extends ViewBinding {
    public SessionViewModel viewModel;

    public ValueBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(SessionViewModel sessionViewModel);
}
