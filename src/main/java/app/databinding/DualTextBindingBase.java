/*
 * Abstract binding base for a layout with two text views passed in by the subclass and two more
 * looked up by id. It also holds header, body and BraleFenViewModel fields that subclasses set
 * through the declared setters. It passes 1 to the ViewBinding constructor, where the other bases
 * in this package pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialogs2.BraleFenViewModel;

import binding.BindingComponent;
import binding.ViewBinding;
import com.garvanix.android.R;

public abstract class DualTextBindingBase extends ViewBinding {
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView txtNumberHolder;
    public final AppCompatTextView txtCopHolder;
    public String header;
    public String body;
    public BraleFenViewModel item;
    public DualTextBindingBase(BindingComponent component, View view, AppCompatTextView appCompatTextView, 
            AppCompatTextView appCompatTextView2) {
        super(component, view, 1);
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
        // findViewById gives null when the layout lacks the id, so these two holder fields can be
        // null.
        this.txtNumberHolder = view.findViewById(R.id.txtNumberHolder);
        this.txtCopHolder = view.findViewById(R.id.txtCopHolder);
    }
    public abstract void setBody(String String);
    public abstract void setHeader(String String);
    public abstract void setItem(BraleFenViewModel BraleFenViewModel);
}
