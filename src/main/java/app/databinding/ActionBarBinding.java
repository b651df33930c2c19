/*
 * Holds typed references to the views of one layout for a ViewBinding subclass. Seven views arrive
 * as constructor arguments, and four more buttons are looked up from the root view by resource id
 * when the object is built. Every field is final, so the set of views is fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingComponent;
import binding.ViewBinding;
import com.garvanix.android.R;

public abstract class ActionBarBinding extends ViewBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatButton btnUseAnotherID;
    public final AppCompatButton btnProceedToAnotherID;
    public final AppCompatButton llButtonUpdate;
    public final AppCompatButton llButtonUpdateV2;
    public ActionBarBinding(BindingComponent bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        // These four are found by searching the root's hierarchy rather than being supplied by the
        // caller, and View.findViewById returns null when no view carries the id, so these four
        // fields can be null.
        this.btnUseAnotherID = root.findViewById(R.id.btnUseAnotherID);
        this.btnProceedToAnotherID = root.findViewById(R.id.btnProceedToAnotherID);
        this.llButtonUpdate = root.findViewById(R.id.llButtonUpdate);
        this.llButtonUpdateV2 = root.findViewById(R.id.llButtonUpdateV2);
    }
}
