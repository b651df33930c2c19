/*
 * Abstract binding that exposes a button and a text label as final fields, plus a static factory
 * that inflates the fragment layout and wraps it in a ButtonCardBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.garvanix.android.R;

import f1.d_2;
import f1.g_2;

public abstract class ButtonTextBinding2 extends g_2 {
    public static final int defaultFlags = 0;
    public final AppCompatButton button;
    public final AppCompatTextView label;

    public ButtonTextBinding2(d_2 bindingComponent, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.button = appCompatButton;
        this.label = appCompatTextView;
    }

    /** Inflates the device-transfer intro layout into its (only) concrete binding. */
    public static ButtonTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the inflated layout's own root. The button
        // and label are then found under that view by id, and either one is null if the layout
        // lacks it.
        View root = inflater.inflate(R.layout.fragment_registered_transfer_device_initial, parent, attachToParent);
        return new ButtonCardBinding((d_2) DataBindingUtil.getDefaultComponent(), root,
                root.findViewById(R.id.button), root.findViewById(R.id.label));
    }
}
